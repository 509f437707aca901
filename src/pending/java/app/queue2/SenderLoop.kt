package app.queue2

import app.network8.RequestProcessor
import app.network8.Response2
import connection.InterceptorChain
import kotlinx.coroutines.runBlocking
import java.util.concurrent.BlockingQueue

/**
 * The sender thread of the task dispatcher: it takes the queued tasks in the queue's order and runs
 * each through the interceptors in [pending] (set before [thread] starts), one at a time, handing
 * the response to the task. A failure that escapes the chain becomes a local failure response
 * (status 100000 with the error's message, as the chain itself reports a failing interceptor).
 */
class SenderLoop(@JvmField val queue: BlockingQueue<Task2>) : Runnable {
    val pending = ArrayList<RequestProcessor>()

    val thread = Thread(this, "SenderLoop")

    override fun run() {
        while (true) {
            val task = try {
                queue.take()
            } catch (e: InterruptedException) {
                return
            }
            val response = try {
                runBlocking { send(task) }
            } catch (e: Exception) {
                Response2(100000, e.message, task.request.requestControl.seqId)
            }
            task.onFinished(response)
        }
    }

    private suspend fun send(task: Task2): Response2 {
        val chain = InterceptorChain(task.taskId, pending, 0, task.request)
        return chain.handle(task.request)
    }
}
