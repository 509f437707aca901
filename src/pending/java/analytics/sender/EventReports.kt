package analytics.sender

import app.analytics.EventLogger

/** Sends this event through [EventSender], as [EventReporter.report] does. */
fun EventLogger.report(flag: Boolean = false, mask: Int = 3) {
    EventSender.send(this, flag, mask)
}
