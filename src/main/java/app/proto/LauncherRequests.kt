package app.proto

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.startup2.Launcher
import com.beltevik.lib.wire.publish.NetException
import com.squareup.wire.Message
import kotlinx.coroutines.Job

/**
 * One mall RPC through the launcher, under the names [MallInfoFetcher] passes: [appId] and [token]
 * are the launcher's key and path, [module] its extras, [method] the method, [retries] the retry
 * count, [bodyBytes] the encoded request and [timeoutMillis] the duration. The format is protobuf
 * (mask bit 128 of LauncherDefaults); [callback] gets the wire response.
 */
internal fun Launcher.requestWithDefaults(
    appId: String?,
    token: String?,
    options: CacheMode,
    module: String?,
    method: String?,
    retries: Int,
    bodyBytes: ByteArray,
    timeoutMillis: Long?,
    callOptions: FakeCallOptions?,
    requestId: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, appId, token, options, module, method, retries, bodyBytes, null, timeoutMillis, callOptions,
    requestId, callback, 128
)

/** The response's status message, under the name the mall client reads it by. */
internal val Response2.errorDetail: String? get() = statusMessage

/** The response's sequence id, under the name the mall client reads it by. */
internal val Response2.requestId: Long get() = seqId

/** [ApiResponse] under the names the mall client gives its parts. */
internal fun <T : Message<*, *>?> ApiResponse(
    payload: T,
    headers: Map<String, String>?,
    serverTime: Long,
    requestId: Long,
): ApiResponse<T> = ApiResponse(payload, headers, serverTime, requestId)

/** [NetException] in the order the mall client gives a failed response's parts. */
internal fun NetException(
    errorCode: Long,
    statusCode: Int,
    errorMessage: String?,
    errorDetail: String?,
    headers: Map<String, String>?,
    body: ByteArray?,
    requestId: Long,
): NetException = NetException(statusCode, errorDetail, errorCode, errorMessage, headers, body, requestId)
