package app.rpc.request

import app.filter3.AppInfoBuilder
import app.filter3.ForegroundState
import app.filter3.ReqControlEncoder
import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.Request2
import app.network8.Response2
import com.beltevik.lib.scommon.CompressType
import com.beltevik.lib.scommon.RPCReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds everything for one call; execute() builds the request, submits it and hands the result to
 * onResult.
 */
internal class RpcCall(
    private val client: RayNet,
    private val path: String,
    private val target: String,
    private val compressType: CompressType,
    private val reason: RPCReason,
    private val detail: String,
    private val timeout: Long?,
    private val method: String?,
    private val params: String?,
    private val options: CacheMode,
    private val payload: ByteArray?,
    private val listener: DataFormat,
    private val transport: FakeCallOptions,
    private val useMainDispatcher: Boolean,
    private val onResult: (Response2?) -> Unit
) {
    suspend fun execute() {
        // The same seqId goes into the request and into submit, so the response can be paired with
        // this call.
        val seqId = client.serviceHolder.value.isReady()
        val request = Request2(
            seqId = seqId,
            service = path,
            method = target,
            cryptoInfo = null,
            compressType = compressType,
            background = !ForegroundState.foreground,
            reason = reason,
            encoder = ReqControlEncoder(detail, reason, path)
        )
        val appInfo = AppInfoBuilder.buildAppInfo(client.context, client.config)
        // A null timeout falls back to config.timeoutMs. Config is force-unwrapped here, so a null
        // config throws before anything is submitted.
        // Uploader2.submit is a Java method, so its arguments go by position: seqId, timeout,
        // route path, access token, cache, env tag, app info, request, payload, format, options.
        val result = client.serviceHolder.value.submit(
            seqId,
            timeout ?: client.config!!.timeoutMs,
            method,
            params,
            options,
            client.config!!.paramProvider?.token,
            appInfo,
            request,
            payload,
            listener,
            transport
        )
        // Main suits callers that touch UI state. Otherwise Default is used. onResult must accept
        // a null result.
        val dispatcher = if (useMainDispatcher) Dispatchers.Main else Dispatchers.Default
        withContext(dispatcher) {
            onResult(result)
        }
    }

}
