/*
 * Queues HTTP requests as prioritized tasks for a SenderLoop worker that drains the same queue,
 * and suspends each submit caller until that task's response callback resumes it. submit builds an
 * HttpRequest, wraps it in a Task2 and puts it on the shared queue. If the caller is cancelled
 * first, the task is pulled back out. enqueueBatch registers a response handler, replaces the
 * worker's pending list and starts its thread. isReady hands out strictly increasing millisecond
 * stamps under a lock shared through IdSequence.
 */
package compare

import app.callback4.ResponseHandlerImpl
import app.callback4.RpcRegistry
import app.network8.CacheMode
import app.network8.DataFormat
import app.network8.FakeCallOptions
import app.network8.HttpRequest
import app.network8.PublicParams
import app.network8.Request2
import app.network8.RequestProcessor
import app.network8.Response2
import app.queue2.IdSequence
import app.queue2.SenderLoop
import app.queue2.Task2
import app.transport.Uploader2
import push.PushHandler
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.suspendCancellableCoroutine

class TaskDispatcher : Uploader2 {

    /**
     * The head is the task whose priority compares smallest. The initial capacity of 5 only sizes
     * the backing array: the queue itself is unbounded, so put never blocks.
     */
    private val taskQueue = PriorityBlockingQueue<Task2>(
        5,
        Comparator { a, b -> a.priority.compareTo(b.priority) }
    )

    /**
     * The worker reads from this same queue instance, so anything put here is visible to it.
     */
    private val worker = SenderLoop(taskQueue)

    override suspend fun submit(
        taskId: Long,
        timeoutMs: Long,
        persistentConnectionUrl: String,
        publicParamsJson: String,
        requestConfig: CacheMode,
        token: String,
        publicParams: PublicParams,
        requestControl: Request2,
        body: ByteArray,
        httpMethod: DataFormat,
        callback: FakeCallOptions
    ): Response2 = suspendCancellableCoroutine { cont ->

        val httpRequest = HttpRequest(
            persistentConnectionUrl,
            publicParamsJson,
            requestConfig,
            token,
            publicParams,
            requestControl,
            body,
            httpMethod,
            timeoutMs
        )

        // The callback resumes only while the continuation is active, so a response that arrives
        // after cancellation is dropped.
        val entry = Task2(
            taskId = taskId,
            priority = callback,
            request = httpRequest,
        ) { response ->
            if (cont.isActive) {
                // If the caller is cancelled after resume but before dispatch, CancelLogger
                // receives the cause and logs it.
                cont.resume(response, CancelLogger)
            }
        }

        taskQueue.put(entry)

        // On cancellation the task is removed so it is not sent later. If the worker already took
        // it, remove returns false and nothing changes.
        cont.invokeOnCancellation { taskQueue.remove(entry) }
    }

    // Monotonic millisecond timestamp; bumped by one when the clock has not advanced.
    override fun isReady(): Long {
        return synchronized(IdSequence.lock) {
            val now = System.currentTimeMillis()
            val last = IdSequence.lastTimestamp
            // For example, with last = 1000, now = 1000 gives 1001 and now = 1005 gives 1005. A
            // clock that goes backwards still yields last + 1.
            val next = if (now > last) now else last + 1L
            IdSequence.lastTimestamp = next
            next
        }
    }

    override fun enqueueBatch(batch: List<RequestProcessor>) {
        RpcRegistry.transport.registerResponseHandler(ResponseHandlerImpl())
        with(worker) {
            // Clearing before addAll replaces the worker's pending list with this batch rather
            // than appending to it.
            pending.clear()
            pending.addAll(batch)
            // The thread starts only after the batch is in place, so it sees the full list.
            thread.start()
        }
    }

    override fun flush() {
        // This only installs PushHandler in the registry; it does not drain the task queue.
        RpcRegistry.pushHandler = PushHandler
    }

}
