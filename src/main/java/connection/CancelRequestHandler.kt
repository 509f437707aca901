/*
 * An invokable cancellation handler that drops the request id from RpcRegistry's pending calls and
 * then cancels the given job.
 */
package connection

import app.callback4.RpcRegistry
import kotlinx.coroutines.Job

class CancelRequestHandler(
    private val requestId: Long,
    private val job: Job
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        RpcRegistry.pendingCalls.remove(requestId)
        job.cancel()
    }

}
