/*
 * Holds one shared thread pool, built lazily and under a lock on the first read of executor.value.
 */
package app.executor

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ExecutorHolder {

    /**
     * For example, 4 processors give 9; with 1 processor it gives 3, and the pool's maximum is
     * then raised to the core size of 5.
     */
    val maxThreads = Runtime.getRuntime().availableProcessors() * 2 + 1

    val executor = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val core = 5
        val counter = AtomicInteger(1)
        val group = System.getSecurityManager().let { if (it != null) it.threadGroup else Thread.currentThread().threadGroup }
        val factory = NamedThreadFactory(group, counter)
        ThreadPoolExecutor(core, Math.max(core, maxThreads), 60, TimeUnit.SECONDS, LinkedBlockingDeque(128), factory).apply {
            allowCoreThreadTimeOut(true)
            rejectedExecutionHandler = OldestDiscardPolicy()
        }
    }
}
