/*
 * Completes the suspended fetch once the network layer delivers a Response2. On success, the body
 * is decoded with the response adapter and wrapped in an ApiResponse with the result's headers,
 * server time and seqId. On failure, a NetException is built from the status, error fields,
 * headers, body and seqId. Each call to invoke resumes the continuation once.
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
import app.live4.LiveSideInfo as GiftLevel

class FetchResponseHandler(val continuation: Continuation<ApiResponse<GiftLevel>>) : (Response2) -> Unit {
    override fun invoke(result: Response2) {
        if (result.isSuccess) {
            // runCatching catches any Throwable from decoding; the caller is resumed with it and
            // the early return avoids a second resume. A null body gives null here.
            val payload0 = runCatching { result.body?.let { GiftLevel.ADAPTER.decode(it) } }.getOrElse { continuation.resumeWithException(it); return }
            // An empty body still resumes with an empty message
            val payload = ApiResponse(payload0 ?: GiftLevel(), result.headers, result.serverTime, result.seqId)
            continuation.resume(payload)
            // Logging runs after resuming and prints the raw decoded value, which is null when the
            // body was empty.
            if (LogFlags.debugEnabled) {
                AppLog.info((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eSi&deb'arU(se )res*pon+se:, ") + payload0))
            }
        } else {
            AppLog.error((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eSi&deb'arU(se )res*pon+se:, ") + result))
            val payload1 = NetException(result.statusCode, result.statusMessage, result.errorCode, result.errorMessage, result.headers, result.body, result.seqId)
            continuation.resumeWithException(payload1)
        }
    }
}
