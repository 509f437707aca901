package app.queue2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One queued task's send, as the sender loop (app.tasks.ActionRunnable's sender kind) launches it
 * in the loop's scope: the task goes through the loop's interceptor chain and gets its response.
 */
class SendJob(private val loop: SenderLoop, private val task: Task2) : suspend (CoroutineScope) -> Unit {

    /** The (loop, task, completion) form the sender loop launches it by; the completion, null there, is not read. */
    constructor(loop: SenderLoop, task: Task2, completion: Continuation<*>?) : this(loop, task)

    override suspend fun invoke(scope: CoroutineScope) {
        task.onFinished(loop.send(task))
    }
}
