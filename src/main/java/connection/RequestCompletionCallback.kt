/*
 * Hands a transport response to a suspended caller. It first removes the request id from
 * RpcRegistry's pending calls, so the entry is gone even when the caller has already finished. It
 * resumes the continuation only while it is active. If the caller is cancelled before the resume
 * is dispatched, an error is logged under the interceptor's tag.
 */
package connection

import app.callback4.Callback2
import app.callback4.RpcRegistry
import app.filter3.AppLog
import app.network8.Response2
import app.text.AppUtils
import kotlinx.coroutines.CancellableContinuation

class RequestCompletionCallback(
    private val requestId: Long,
    private val continuation: CancellableContinuation<Response2>,
    private val interceptor: RequestInterceptor
) : Callback2 {
    override fun deliver(response: Response2) {
        RpcRegistry.pendingCalls.remove(requestId)
        continuation.run {
            if (isActive) {
                resume(response) { e ->
                    AppLog.errorWithCause(
                        interceptor.tag, AppUtils.stripNoiseChars(
                            "req\$ues%tBy&Per'sis(ten)tCo*nne+cti,on -res.ume/ !"
                        ), e
                    )
                }
            }
        }
    }
}
