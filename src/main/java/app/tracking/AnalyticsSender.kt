package app.tracking

import analytics.sender.EventSender
import app.analytics.EventLogger

/** Sends analytics events under the name the chat screen's Java report steps import; see EventSender. */
object AnalyticsSender {
    /** The object itself, under the field name the Java callers read. */
    @JvmField
    val instance: AnalyticsSender = this

    fun track(event: EventLogger, flag: Boolean, mask: Int) = EventSender.send(event, flag, mask)
}
