package tracking.report

import app.analytics.EventLogger
import app.analytics.sender.EventReporter

/** Sends this event with the default report options, as the room panels report their events. */
fun EventLogger.logEvent() = EventReporter.report(this)
