/*
 * Turns one network result into the outcome of a suspended update-room-info call. On success the
 * body is decoded into UpdateRoomInfo and the continuation resumes with an ApiResponse holding
 * headers, server time and sequence id. On failure it resumes through
 * Continuations.resumeWithFailure with a NetException. Every invocation completes the continuation
 * exactly once.
 */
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

class UpdateRoomInfoResponseHandler(private val continuation: CancellableContinuation<ApiResponse<UpdateRoomInfo>>) :
    Function1<NetResponse, Unit> {
    override fun invoke(result: NetResponse) {
        if (result.isSuccess()) {
            // A decode exception fails the call and returns immediately, so the success resume
            // never follows. A null body gives a null value without decoding.
            val value = runCatching { result.body?.let { UpdateRoomInfo.ADAPTER.decode(it) } }.getOrElse { Continuations.resumeWithFailure(it, continuation); return }
            // A null value is replaced by an empty UpdateRoomInfo, so the ApiResponse body is
            // never null.
            continuation.resume(
                ApiResponse(
                    body = value ?: UpdateRoomInfo(),
                    headers = result.headers,
                    serverTime = result.serverTime,
                    sequenceId = result.seqId,
                )
            )
            // The debug log runs after resuming and shows the decoded value, possibly null.
            if (LogFlags.debugEnabled) {
                AppLog.d(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Upd\$ate%Roo&mIn'fo (res)pon*se:+ ") + value)
            }
        } else {
            AppLog.e(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Upd\$ate%Roo&mIn'fo (res)pon*se:+ ") + result)
            // The exception carries the failed result's status and error fields, headers, raw body
            // and sequence id.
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
