package app.util2

import analytics.params.EventParams
import app.analytics.EventLogger
import app.events3.EventQueue
import app.tracker.job.JobData
import jobs.JobResult
import logging.TaggedLogger
import util.HashUtils
import java.util.concurrent.Executor

/** Small helpers under the class name the chat room manager and the camera tasks call them by. */
object AppUtils {
    /** A new root job for an app-wide scope (GUESS: a SupervisorJob, so one failed child leaves the others running; the scope has its own exception handler). */
    @JvmStatic
    fun newJob(): kotlinx.coroutines.Job = kotlinx.coroutines.SupervisorJob()

    /** Puts two params into [event]; the keys are still noise-coded ([EventParams.putPairs]). */
    @JvmStatic
    fun setCallTagAndTranslate(firstKey: String, event: EventLogger, firstValue: String?, secondKey: String, secondValue: String?) =
        EventParams.putPairs(firstKey, event, firstValue, secondKey, secondValue)

    /** Runs each task at once on the calling thread: the executor the camera's future listeners run on. */
    @JvmStatic
    fun defaultExecutor(): Executor = Executor { it.run() }

    /**
     * [HashUtils.sendWithRetry] (sent flag, job result) under the class name the tracker's queue jobs
     * call it by; the result's type is the one the caller holds it as (events2.PayloadQueueJob holds
     * a raw JobResult).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R : JobResult<*>> sendWithRetry(logger: TaggedLogger, attempt: Int, data: JobData, queue: EventQueue): android.util.Pair<Boolean, R> =
        HashUtils.sendWithRetry(logger, attempt, data, queue) as android.util.Pair<Boolean, R>
}
