package app.monitor

import app.overlay3.BaseMonitor
import app.telemetry.DetectIssueStatus
import app.telemetry.TelemetryEvent

/**
 * A gaze (monitor) base in the form the log retrieve monitor is written against: detection reaches
 * [handleRequest], whose base answer is BaseMonitor's (a -1 status while the monitor is not
 * running or not enabled, else null to go on), and every change of the enabled state is told to
 * [onEnableChanged].
 */
abstract class Monitor(enabled: Boolean) : BaseMonitor(enabled) {

    open suspend fun handleRequest(request: TelemetryEvent): DetectIssueStatus? = reportSuspend(request)

    abstract fun onEnableChanged(enabled: Boolean)

    override suspend fun execute(event: TelemetryEvent): DetectIssueStatus? = handleRequest(event)

    override fun setActive(active: Boolean) {
        super.setActive(active)
        onEnableChanged(active)
    }
}
