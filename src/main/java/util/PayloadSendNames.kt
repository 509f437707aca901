package util

import app.analytics6.TrackingFilter
import app.attribution.AttributionResult
import app.events3.EventQueue
import app.events3.PayloadSource
import app.lifecycle5.ProfileManager
import app.lifecycle5.ProfileState
import app.queue.PrefsQueue
import app.settings.RemoteSettings
import app.settings.ScheduleConfig
import app.throttle.LimitResult
import app.throttle.RateLimiter
import app.tracker.AppConfig
import app.tracker.job.JobData
import app.lifecycle5.InstallInfoMarker
import jobs.JobResult
import jobs.JobResultImpl
import jobs.JobResultState
import logging.TaggedLogger

// The tracker's job data, queue, payload and settings under the names HashUtils.sendWithRetry
// reads them by; the install job sends its payload through the same members.

/** Logs a send step at verbose level, as the install job logs the same steps. */
fun TaggedLogger.log(message: Any?) = verbose(message)

/** The tracker's profile manager (the jobs cast it to [ProfileManager]). */
val JobData.controller: InstallInfoMarker
    get() = host

/** The tracker's app config, which holds the context. */
val JobData.instance: AppConfig
    get() = config

/** The filter a payload is filled and checked against. */
val JobData.profile: TrackingFilter
    get() = eventQueue

val JobData.rateLimit: RateLimiter
    get() = status

/** Takes the rate limit's window for this send ([RateLimiter.acquire]). */
fun RateLimiter.check(): LimitResult = acquire()

fun ProfileManager.state(): ProfileState = getProfileState()

/** The settings the server last sent. */
fun ProfileState.response(): RemoteSettings = getResponse()

/** The waits between send attempts, in milliseconds. */
fun ScheduleConfig.retryWaits(): LongArray = intervalsMillis

/** The queue's stored items. */
val EventQueue.store: PrefsQueue
    get() = queue

/** Drops the head payload ([EventQueue.flush] removes the queue's head). */
fun EventQueue.remove() = flush()

/** Writes [payload] back over the queue's head, as [EventQueue.enqueue] stores a payload. */
fun EventQueue.update(payload: PayloadSource) = queue.update(payload.storage.toString())

/** Schedules the payload's upload against [filter] ([PayloadSource.scheduleUpload]). */
fun PayloadSource.fill(context: android.content.Context, filter: TrackingFilter) = scheduleUpload(context, filter)

fun PayloadSource.isEnabled(filter: TrackingFilter): Boolean = isEligible(filter)

/** Sends the payload as attempt [attempt] with the given waits ([PayloadSource.queryEvents]). */
fun PayloadSource.transmit(context: android.content.Context, attempt: Int, retryWaits: LongArray): AttributionResult =
    queryEvents(context, attempt, retryWaits)

val AttributionResult.success: Boolean
    get() = hasData

val AttributionResult.shouldRetry: Boolean
    get() = retryable

val AttributionResult.retryDelayMs: Long
    get() = retryDelayMillis

/** A job result of [state], [data] and [timeoutMs] ([JobResultImpl]), under the name sendWithRetry builds it by. */
@Suppress("FunctionName")
fun JobResult(state: JobResultState, data: Any?, timeoutMs: Long): JobResult<Any?> = JobResultImpl(state, data, timeoutMs)

/**
 * The general settings' flag that stops the tracker's sends: [app.settings.ReportSettings.enabled],
 * the one flag that the settings parser reads into the general block.
 */
val app.settings.ReportSettings.sdkDisabled: Boolean
    get() = enabled
