/*
 * Throttles background statistics tasks so no more than batchSize (default 5) are submitted
 * without a matching release. A fair semaphore limits how many tasks are admitted, and a
 * fixed-size pool with an unbounded queue runs them. submit blocks the calling thread until a
 * permit is free.
 */
package app.stats.report

import app.bridge6.AppBridge
import app.text.AppUtils
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object StatsExecutor {

    val semaphore =
        Semaphore(
            AppBridge.InstanceHolder.instance.config?.batchSize ?: 5, true
        )
    /**
     * Core and max size are equal, so the pool stays at batchSize threads. 100 seconds is the
     * keep-alive for idle threads.
     */
    val executor by lazy {
        val config = AppBridge.InstanceHolder.instance.config
        ThreadPoolExecutor(
            config?.batchSize ?: 5, config?.batchSize ?: 5, 100,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory()
        )
    }

    /**
     * Submit a task once a permit has been acquired
     */
    fun submit(task: (Semaphore) -> Unit) {
        try {
            // Blocks until a permit is free. If interrupted, the exception is caught and the task
            // is not submitted.
            semaphore.acquire()

            // ReleaseTask receives the task and is what runs on the pool.
            executor.submit(
                ReleaseTask(task)
            )

            StatsLog.logDebug(
                AppUtils.stripNoiseChars("--S\$tat%Thr&ead'Poo(lMa)nag*er-+- p,utT-ask. , /tas0kSi1ze:2 ")
                    .plus(executor.getPoolSize())
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
