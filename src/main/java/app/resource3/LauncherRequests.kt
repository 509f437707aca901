package app.resource3

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.startup2.Launcher
import com.squareup.wire.Message
import kotlinx.coroutines.Job

/**
 * One resource-list RPC through the launcher, in the form [ResourceListFetcher] calls it: client
 * key and session token are the launcher's key and path, then the cache mode, the user id (its
 * extras), the method, the sequence number and the encoded request; [timeoutMs] is the duration
 * and [traceId] the accept-encoding. The format is protobuf (mask bit 128 of LauncherDefaults);
 * [callback] gets the wire response.
 */
internal fun Launcher.apply(
    clientKey: String?,
    sessionToken: String?,
    cacheMode: CacheMode,
    userId: String?,
    typeName: String?,
    seqId: Int,
    body: ByteArray,
    timeoutMs: Long?,
    options: FakeCallOptions?,
    traceId: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, clientKey, sessionToken, cacheMode, userId, typeName, seqId, body, null, timeoutMs, options,
    traceId, callback, 128
)

/** [ApiResponse] under the names the resource-list client gives its parts. */
internal fun <T : Message<*, *>?> ApiResponse(
    parsed: T,
    headers: Map<String, String>?,
    serverTimestamp: Long,
    sequenceId: Long,
): ApiResponse<T> = ApiResponse(parsed, headers, serverTimestamp, sequenceId)

/** The response's server time, under the name the resource-list client reads. */
internal val Response2.serverTimestamp: Long get() = serverTime

/** The response's sequence id, under the name the resource-list client reads. */
internal val Response2.sequenceId: Long get() = seqId
