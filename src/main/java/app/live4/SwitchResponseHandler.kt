/*
 * Completes the suspended request from a Response2. Success decodes the body into the aliased
 * empty message and wraps it in an ApiResponse with headers, server time and seqId. Failure logs
 * the result and resumes with a NetException holding the status, error fields, headers, body and
 * seqId. Each invocation resumes the continuation once.
 */
package app.live4

import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.Response2
import app.proto2.ApiResponse
import app.text.StringDecoder
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.live4.EmptyMessage as HeartbeatResponse

class SwitchResponseHandler(val continuation: Continuation<ApiResponse<HeartbeatResponse>>) : (Response2) -> Unit {
    override fun invoke(result: Response2) {
        if (result.isSuccess) {
            // runCatching routes any Throwable from decoding to resumeWithException, and the
            // return stops a second resume. A null body yields null.
            val payload0 = runCatching { result.body?.let { HeartbeatResponse.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return }
            // An empty body still resumes with an empty message
            val payload = ApiResponse(payload0 ?: HeartbeatResponse(), result.headers, result.serverTime, result.seqId)
            continuation.resume(payload)
            // This log runs after the caller is resumed and prints payload0, which is null when no
            // body arrived.
            if (LogFlags.debugEnabled) {
                AppLog.info((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Swi\$tch%Liv&eTo'olb(oxV)isi*ble+Ent,ry -res.pon/se:0 ") + payload0))
            }
        } else {
            AppLog.error((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Swi\$tch%Liv&eTo'olb(oxV)isi*ble+Ent,ry -res.pon/se:0 ") + result))
            val payload1 = NetException(result.statusCode, result.statusMessage, result.errorCode, result.errorMessage, result.headers, result.body, result.seqId)
            continuation.resumeWithException(payload1)
        }
    }
}
