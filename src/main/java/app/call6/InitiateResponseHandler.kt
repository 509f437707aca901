package app.call6

import app.coroutine.Continuations
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.Response2 as NetResponse
import app.proto2.ApiResponse
import app.text.StringDecoder
import com.beltevik.lib.wire.publish.NetException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Turns the launcher result of an initiate call into one resume: the decoded CallInfoResponse on
 * success (a default one when the body is empty), otherwise a NetException.
 */
class InitiateResponseHandler(private val continuation: CancellableContinuation<ApiResponse<CallInfoResponse>>) :
    Function1<NetResponse, Unit> {
    override fun invoke(result: NetResponse) {
        if (result.isSuccess()) {
            val value = runCatching { result.body?.let { CallInfoResponse.ADAPTER.decode(it) } }.getOrElse { Continuations.resumeWithFailure(it, continuation); return }
            continuation.resume(
                ApiResponse(
                    body = value ?: CallInfoResponse(),
                    headers = result.headers,
                    serverTime = result.serverTime,
                    sequenceId = result.seqId,
                )
            )
            if (LogFlags.debugEnabled) {
                AppLog.d(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Pri\$vat%eRo&om.'Ini(tia)te") + ": " + value)
            }
        } else {
            AppLog.e(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Pri\$vat%eRo&om.'Ini(tia)te") + ": " + result)
            Continuations.resumeWithFailure(
                NetException(
                    result.statusCode,
                    result.statusMessage,
                    result.errorCode,
                    result.errorMessage,
                    result.headers,
                    result.body,
                    result.seqId
                ),
                continuation
            )
        }
    }
}
