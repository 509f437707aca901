package app.queue2

import app.network8.RequestProcessor
import app.network8.Response2
import app.tasks.ActionRunnable
import connection.InterceptorChain
import connection.RequestInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.BlockingQueue
import kotlin.coroutines.CoroutineContext

/**
 * The sender thread of the task dispatcher: it takes the queued tasks in the queue's order and
 * launches each in its own coroutine in this scope ([SendJob]), which runs it through the
 * interceptors in [pending] (set before [thread] starts), then [sender], and hands the response to the task. The
 * loop itself is the first commit's task consumer, app.tasks.ActionRunnable's sender kind (1),
 * which ends when the thread is interrupted. A failure that escapes the chain becomes a local
 * failure response (status 100000 with the error's message, as the chain itself reports a failing
 * interceptor).
 */
class SenderLoop(@JvmField val queue: BlockingQueue<Task2>) : Runnable, CoroutineScope {
    val pending = ArrayList<RequestProcessor>()

    val thread = Thread(this, "SenderLoop")

    /** The sends run off the sender thread; one failed send does not cancel the others. */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    override fun run() = ActionRunnable(this, 1).run()

    /**
     * The chain's last link, which sends the request over the transport (nothing else created it,
     * and a chain that runs past its last interceptor fails "Check failed.").
     */
    private val sender = RequestInterceptor()

    /** Sends [task] through the interceptor chain; its response, or the local failure response. */
    suspend fun send(task: Task2): Response2 = try {
        val chain = InterceptorChain(task.taskId, pending + sender, 0, task.request)
        chain.handle(task.request)
    } catch (e: Exception) {
        Response2(100000, e.message, task.request.requestControl.seqId)
    }
}
