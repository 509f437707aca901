package app.gartatia

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/**
 * When all lifecycle workers are busy the pool rejects a task; it is parked in the
 * [StallAwareQueue]'s idle queue (after the stall check), where a worker takes it next.
 */
public class GiftPlay(private val queue: StallAwareQueue) : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
        queue.offerWithStallCheck(r)
    }
}
