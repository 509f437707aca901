package rpc

import app.call6.EmptyReply
import com.beltevik.lib.wire.publish.NetException
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.Response2
import app.proto2.ApiResponse
import text.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Completes the AgoraReport continuation once per response. Success resumes with the decoded body
 * (an empty EmptyReply when there is none); any other response resumes with a NetException.
 */
internal class EmptyReplyResponseHandler(private val cont: CancellableContinuation<ApiResponse<EmptyReply>>): (Response2)->Unit {
    override fun invoke(response: Response2) {
        if (response.isSuccess()) {
            val responseBody = runCatching { response.body?.let { EmptyReply.ADAPTER.decode(it) } }.getOrElse { cont.resumeWithException(it); return }
            cont.resume(ApiResponse(responseBody ?: EmptyReply(), response.headers, response.serverTime, response.seqId))
            if (LogFlags.debugEnabled) {
                AppLog.info(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ago\$raR%epo&rt 'res(pon)se:* ") + responseBody)
            }
        } else {
            AppLog.error(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ago\$raR%epo&rt 'res(pon)se:* ") + response)
            cont.resumeWithException(with(response) { NetException(statusCode, statusMessage, errorCode, errorMessage, headers, body, seqId) })
        }
    }
}
