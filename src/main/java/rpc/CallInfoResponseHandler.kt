/*
 * Turns a network callback into the result of a suspended coroutine. A successful Response2 has
 * its body decoded with CallInfoResponse2.ADAPTER and resumes the continuation with an ApiResponse
 * carrying headers, serverTime and seqId. A failed one is logged as an error and resumes the
 * continuation with a NetException built from the response.
 */
package rpc

import com.beltevik.lib.wire.publish.NetException
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.Response2
import app.proto2.ApiResponse
import app.call6.CallInfoResponse2
import text.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class CallInfoResponseHandler(private val cont: CancellableContinuation<ApiResponse<CallInfoResponse2>>): (Response2)->Unit {
    override fun invoke(response: Response2) {
        if (response.isSuccess()) {
            // A decode failure resumes with that exception and returns, so the resume below never
            // runs a second time.
            val responseBody = runCatching { response.body?.let { CallInfoResponse2.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return }
            // A null body yields a default CallInfoResponse2 rather than a null payload.
            cont.resume(ApiResponse(responseBody ?: CallInfoResponse2(), response.headers, response.serverTime, response.seqId))
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Rep\$ort% re&spo'nse(: ") + responseBody)
            }
        }else {
            AppLog.error(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Rep\$ort% re&spo'nse(: ") + response)
            cont.resumeWithException(with(response) { NetException(statusCode, statusMessage, errorCode, errorMessage, headers, body, seqId) })
        }
    }
}
