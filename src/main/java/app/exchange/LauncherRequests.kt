package app.exchange

import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.Response2
import app.proto2.ApiResponse
import app.startup2.Launcher
import com.beltevik.lib.wire.publish.NetException
import com.squareup.wire.Message
import kotlinx.coroutines.Job

/**
 * One exchange-service RPC through the launcher, under the name this package starts it by: the
 * encoded [body] goes to [rpcName] and [callback] gets the wire response. A null [format] is
 * protobuf, the launcher's default (mask bit 128 of [Launcher.LauncherDefaults]).
 */
internal fun Launcher.start(
    apiKey: String?,
    clientId: String?,
    cacheMode: CacheMode,
    appId: String?,
    rpcName: String?,
    priority: Int,
    body: ByteArray,
    format: DataFormat?,
    cacheKey: Long?,
    options: FakeCallOptions?,
    streamId: String?,
    callback: (Response2) -> Unit
): Job = Launcher.LauncherDefaults.requestWithDefaults(
    this, apiKey, clientId, cacheMode, appId, rpcName, priority, body, format, cacheKey,
    options, streamId, callback, 128
)

/** An ApiResponse under the parameter names the exchange client builds it with. */
internal fun <T : Message<*, *>?> ApiResponse(
    body: T,
    headers: Map<String, String>?,
    timestampMs: Long,
    streamId: Long
): ApiResponse<T> = ApiResponse(body, headers, timestampMs, streamId)

/** A NetException under the parameter names the exchange client builds it with. */
internal fun NetException(
    code: Int,
    message: String?,
    errorCode: Long,
    errorMessage: String?,
    headers: Map<String, String>?,
    errorBody: ByteArray?,
    streamId: Long
): NetException = NetException(code, message, errorCode, errorMessage, headers, errorBody, streamId)
