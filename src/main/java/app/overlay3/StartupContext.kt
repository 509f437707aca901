package app.overlay3

import app.telemetry.TelemetryEvent
import kotlin.coroutines.Continuation

/**
 * What a monitor tells the gaze manager's listener as it goes: inited (after init), started
 * (after start) and each issue it is asked to detect.
 */
interface StartupContext {
    fun onGazeStarted(gaze: BaseMonitor)

    fun onIssueReported(event: TelemetryEvent, continuation: Continuation<*>)

    fun onGazeInited(gaze: StatsHolder)
}
