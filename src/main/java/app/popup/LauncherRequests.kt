package app.popup

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.startup2.Launcher
import com.squareup.wire.Message
import kotlinx.coroutines.Job

/**
 * One gift bag RPC through the launcher, under the names [PopupServiceClient] passes: [host] and
 * [path] are the launcher's key and path, [serviceName] its extras, [method] the method, [bytes]
 * the encoded request and [timeoutMillis] the duration. The format is protobuf (mask bit 128 of
 * LauncherDefaults); [callback] gets the wire response.
 */
internal fun Launcher.request(
    host: String?,
    path: String?,
    cacheMode: CacheMode,
    serviceName: String?,
    method: String?,
    priority: Int,
    bytes: ByteArray,
    timeoutMillis: Long?,
    fakeCallOptions: FakeCallOptions?,
    traceId: String?,
    callback: (Response2) -> Unit,
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, host, path, cacheMode, serviceName, method, priority, bytes, null, timeoutMillis,
    fakeCallOptions, traceId, callback, 128
)

/** [ApiResponse] under the names the gift bag client gives its parts. */
internal fun <T : Message<*, *>?> ApiResponse(
    data: T,
    headers: Map<String, String>?,
    fromCache: Long,
    extra: Long,
): ApiResponse<T> = ApiResponse(data, headers, fromCache, extra)

/** The response's server time, under the name the gift bag client reads. */
internal val Response2.fromCache: Long get() = serverTime

/** The response's sequence id, under the name the gift bag client reads. */
internal val Response2.extra: Long get() = seqId

/** The response's error code, under the name the gift bag client reads. */
internal val Response2.subCode: Long get() = errorCode

/** The response's error message, under the name the gift bag client reads. */
internal val Response2.reason: String? get() = errorMessage
