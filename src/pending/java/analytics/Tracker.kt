package analytics

import analytics.sender.EventSender
import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name these callers use. */
object Tracker {
    @JvmStatic
    val instance: Tracker
        get() = this

    @JvmStatic
    @JvmOverloads
    fun track(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }
}
