package app.stats.report

import java.util.concurrent.Semaphore

/**
 * A stats task as the pool runs it: the task is handed the executor's semaphore, whose permit
 * StatsExecutor.submit took for it, and releases that permit itself when its work ends.
 */
class ReleaseTask(private val task: (Semaphore) -> Unit) : Runnable {
    override fun run() {
        task(StatsExecutor.semaphore)
    }
}
