package app.tracking

import analytics.sender.EventSender
import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name this code uses. */
object EventTracker {

    @JvmStatic
    @JvmOverloads
    fun track(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    /** An event by name with its parameters, as the resource migrator tracks them. */
    @JvmStatic
    fun track(name: String, vararg params: Pair<String, String?>) {
        val event = EventLogger(name)
        for ((key, value) in params) {
            event.putParam(key, value)
        }
        track(event)
    }

    @JvmStatic
    @JvmOverloads
    fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

}
