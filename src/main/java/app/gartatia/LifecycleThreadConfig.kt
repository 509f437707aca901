package app.gartatia

import app.upload.ErrorLogger
import java.util.concurrent.Executor

/**
 * Configuration parameters for the background lifecycle-tracking thread pool.
 *
 * @property maxPoolSize Maximum pool size.
 * @property keepAliveSeconds Keep-alive duration (in seconds) for idle worker threads.
 * @property onHeavyTaskDetected Callback invoked when a task is reported as heavy.
 *   Receives `(taskName, costMs)`. Defaults to logging an error.
 * @property onWorkerBlocked Callback invoked when a worker thread has been busy on a task
 *   for more than 30 seconds. Receives `(threadName, stackTrace, costMs)`.
 *   Defaults to logging an error.
 */
public data class LifecycleThreadConfig(
    /**
     * When non-null, this executor is used directly instead of creating a built-in one.
     */
    val externalExecutor: Executor? = null,
    val maxPoolSize: Int = 5,
    val keepAliveSeconds: Long = 30L,
    val onHeavyTaskDetected: (name: String, costMs: Long) -> Unit = { name, cost ->
        ErrorLogger.Logger.e("bf349386d10", "heavy task(cost ${cost}ms):$name")
    },
    val onWorkerBlocked: (threadName: String, stackTrace: String, costMs: Long) -> Unit =
        { threadName, stackTrace, cost ->
            ErrorLogger.Logger.e("bf349386d10", "thread: $threadName, cost: $cost, $stackTrace")
        },
)
