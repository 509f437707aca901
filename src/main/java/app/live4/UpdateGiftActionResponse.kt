/*
 * Completes a call that is suspended waiting for a GiftActionList (imported as Navigator) once its
 * Response2 arrives. A successful response is decoded and wrapped with its headers, server time
 * and sequence id. A failed one becomes a NetException. Decode failures and failed responses are
 * both handed to LongAppender.resumeWithError.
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
import app.live4.GiftActionList as Navigator

internal class UpdateGiftActionResponse(private val cont: CancellableContinuation<ApiResponse<Navigator>>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val res: Response2 = p1 as Response2
        if (res.isSuccess()) {
            // A null body decodes to null, which falls back to an empty Navigator below. If
            // decoding throws, the error is forwarded and the return skips resume.
            val decoded = runCatching { res.body?.let { Navigator.ADAPTER.decode(it) } }.getOrElse { LongAppender.resumeWithError(it, cont); return }
            val ap = ApiResponse(
                body = decoded ?: Navigator(),
                headers = res.headers,
                serverTime = res.serverTime,
                sequenceId = res.seqId,
            )
            // The result is logged only after resuming, and only when debug logging is enabled.
            cont.resume(ap)

            if (LogFlags.debugEnabled) {
                AppLog.info(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Upd\$ate%Gif&tAc'tio(n r)esp*ons+e: ") + decoded)
            }
        } else {
            AppLog.error(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Upd\$ate%Gif&tAc'tio(n r)esp*ons+e: ") + res)

            // All status and error details, the headers, the raw body and the sequence id are kept
            // in the exception for the caller.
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
