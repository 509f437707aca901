/*
 * Completes the suspended paging request from a Response2. On success, the body is decoded with
 * the response adapter and wrapped in an ApiResponse with the result's headers, server time and
 * seqId. An empty body becomes a default message. On failure, it logs the whole result and resumes
 * with a NetException built from the status, error fields, headers, body and seqId.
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
import app.live4.LiveRoomPagingResponse as Anchor

class PagingResponseHandler(val continuation: Continuation<ApiResponse<Anchor>>) : (Response2) -> Unit {
    override fun invoke(result: Response2) {
        if (result.isSuccess) {
            // Only Exception is caught here. A decode Exception resumes the caller with that
            // exception and returns. An Error thrown while decoding leaves invoke without
            // resuming.
            val payload0 = try { result.body?.let { Anchor.ADAPTER.decode(it) } } catch (e: Exception) { continuation.resumeWithException(e); return }
            // An empty body still resumes with an empty message
            val payload = ApiResponse(payload0 ?: Anchor(), result.headers, result.serverTime, result.seqId)
            continuation.resume(payload)
            // The log runs after resuming and shows payload0, which is null for an empty body.
            if (LogFlags.debugEnabled) {
                AppLog.info((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Gam\$eLi%veP&agi'ng (res)pon*se:+ ") + payload0))
            }
        } else {
            AppLog.error((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Gam\$eLi%veP&agi'ng (res)pon*se:+ ") + result))
            val payload1 = NetException(result.statusCode, result.statusMessage, result.errorCode, result.errorMessage, result.headers, result.body, result.seqId)
            continuation.resumeWithException(payload1)
        }
    }
}
