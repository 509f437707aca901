/*
 * Completes a call that is suspended waiting for a GameType result once the network layer delivers
 * its response. A successful Response2 is decoded into GameType and wrapped with its headers,
 * server time and sequence id. A failed response is turned into a NetException. In each case the
 * continuation is either resumed with a value or handed to LongAppender.resumeWithError.
 */
package app.live4

import app.camera.impl.LongAppender
import app.filter3.AppLog
import app.filter3.LogFlags
import app.network8.Response2
import app.proto2.ApiResponse
import app.text.AppUtils
import com.beltevik.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class InviteAudienceResponse(private val cont: CancellableContinuation<ApiResponse<GameType>>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val res: Response2 = p1 as Response2
        if (res.isSuccess()) {
            // A null body gives null here, and an empty GameType is used below. If decoding
            // throws, the exception goes to LongAppender.resumeWithError and the handler returns
            // without resuming with a value.
            val decoded = runCatching { res.body?.let { GameType.ADAPTER.decode(it) } }.getOrElse { LongAppender.resumeWithError(it, cont); return }
            val ap = ApiResponse(
                body = decoded ?: GameType(),
                headers = res.headers,
                serverTime = res.serverTime,
                sequenceId = res.seqId,
            )
            // The decoded body is logged only after the caller has been resumed, and only when
            // debug logging is on.
            cont.resume(ap)

            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Inv\$ite%Aud&ien'ceG(ive)Sup*erL+uck,yGi-ft .res/pon0se:1 ") + decoded)
            }
        } else {
            AppLog.error(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Inv\$ite%Aud&ien'ceG(ive)Sup*erL+uck,yGi-ft .res/pon0se:1 ") + res)

            // The status, error code and message, headers, raw body and sequence id are all copied
            // into the exception, so the caller can inspect the failure.
            LongAppender.resumeWithError(
                NetException(
                    res.statusCode,
                    res.statusMessage,
                    res.errorCode,
                    res.errorMessage,
                    res.headers,
                    res.body,
                    res.seqId,
                ),
                cont,
            )
        }
    }
}
