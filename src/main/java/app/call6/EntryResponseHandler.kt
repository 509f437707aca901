/*
 * Turns one network result into the outcome of a suspended call. A successful result is decoded
 * into EntryResponse and resumes the continuation with an ApiResponse. A failed result resumes the
 * continuation through Continuations.resumeWithFailure with a NetException. Each invocation takes
 * exactly one of these paths, so the waiting coroutine is completed once.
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

class EntryResponseHandler(private val continuation: CancellableContinuation<ApiResponse<EntryResponse>>) :
    Function1<NetResponse, Unit> {
    override fun invoke(result: NetResponse) {
        if (result.isSuccess()) {
            // If decoding throws, the call is failed and the method returns early, so the resume
            // below is never also reached. A null body leaves value null without decoding.
            val value = runCatching { result.body?.let { EntryResponse.ADAPTER.decode(it) } }.getOrElse { Continuations.resumeWithFailure(it, continuation); return }
            // A missing body becomes a default EntryResponse, so the ApiResponse body is never
            // null.
            continuation.resume(
                ApiResponse(
                    body = value ?: EntryResponse(),
                    headers = result.headers,
                    serverTime = result.serverTime,
                    sequenceId = result.seqId,
                )
            )
            // This runs after resuming, so value is logged as decoded and may be null.
            if (LogFlags.debugEnabled) {
                AppLog.d(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ent\$ry %res&pon'se:( ") + value)
            }
        } else {
            AppLog.e(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ent\$ry %res&pon'se:( ") + result)
            // The exception carries the status and error fields, headers, raw body and sequence id
            // of the failed result.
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
