package analytics.sender

import app.analytics.EventLogger

/** Sends this event through [EventSender], as [EventReporter.report] does. */
fun EventLogger.report(flag: Boolean = false, mask: Int = 3) {
    EventSender.send(this, flag, mask)
}

/** [report] with the send mask alone (flag off), the form the gift banner's size-limit report takes. */
fun EventLogger.report(mask: Int) = report(false, mask)
