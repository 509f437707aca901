/*
 * Turns one network result into the outcome of a suspended heartbeat call. On success the body is
 * decoded into RoomHeartbeatResponse and the continuation resumes with an ApiResponse holding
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

class HeartbeatResponseHandler(private val continuation: CancellableContinuation<ApiResponse<RoomHeartbeatResponse>>) :
    Function1<NetResponse, Unit> {
    override fun invoke(result: NetResponse) {
        if (result.isSuccess()) {
            // A decode exception fails the call and returns at once, so the success resume is
            // skipped. A null body yields a null value rather than an error.
            val value = runCatching { result.body?.let { RoomHeartbeatResponse.ADAPTER.decode(it) } }.getOrElse { Continuations.resumeWithFailure(it, continuation); return }
            // A null value is replaced by an empty RoomHeartbeatResponse, so callers always
            // receive a body.
            continuation.resume(
                ApiResponse(
                    body = value ?: RoomHeartbeatResponse(),
                    headers = result.headers,
                    serverTime = result.serverTime,
                    sequenceId = result.seqId,
                )
            )
            // The debug log runs after resuming and prints the decoded value, which may be null.
            if (LogFlags.debugEnabled) {
                AppLog.d(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Hea\$rtb%eat& re'spo(nse): ") + value)
            }
        } else {
            AppLog.e(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Hea\$rtb%eat& re'spo(nse): ") + result)
            // The exception is built from the failed result's status and error fields, headers,
            // raw body and sequence id.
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
