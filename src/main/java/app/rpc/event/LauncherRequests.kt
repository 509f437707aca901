package app.rpc.event

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.startup2.Launcher
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.Job

/**
 * One event RPC through the launcher, under the names [EventRepository] passes: [userId] and
 * [token] are the launcher's key and path, [appKey] its extras, [fullName] the method, [bodyBytes]
 * the encoded request and [timeoutMs] the duration. The format is protobuf (mask bit 128 of
 * LauncherDefaults); [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    userId: String?,
    token: String?,
    endpoint: CacheMode,
    appKey: String?,
    fullName: String?,
    seqId: Int,
    bodyBytes: ByteArray,
    timeoutMs: Long?,
    callOptions: FakeCallOptions?,
    tag: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, userId, token, endpoint, appKey, fullName, seqId, bodyBytes, null, timeoutMs, callOptions,
    tag, callback, 128
)

/** [NetException] under the names the event client gives a failed response's parts. */
internal fun NetException(
    statusCode: Int,
    statusMessage: String?,
    code: Long,
    errorMessage: String?,
    headers: Map<String, String>?,
    errorBody: ByteArray?,
    seqId: Long,
): NetException = NetException(statusCode, statusMessage, code, errorMessage, headers, errorBody, seqId)
