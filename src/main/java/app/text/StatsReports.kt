package app.text

import app.analytics.EventLogger
import app.reporting.EventReporter
import app.stats.StatsReport
import base.BaseBucketed

/**
 * Sends this report as an analytics event named by its eventName with its params; a bucketed
 * report is sent only while its bucket is ready.
 */
fun StatsReport.logEvent() {
    if (this is BaseBucketed && !isReady()) return
    val event = EventLogger(eventName())
    for ((key, value) in params()) {
        event.putParam(key, value)
    }
    EventReporter.report(event)
}
