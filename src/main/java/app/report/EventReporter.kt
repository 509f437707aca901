package app.report

import analytics.sender.EventSender
import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name this code uses. */
object EventReporter {

    @JvmStatic
    val instance: EventReporter
        get() = this

    @JvmStatic
    @JvmOverloads
    fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    /** Tracker.track (the event with its action), under the name the user-info cancel reports by. */
    @JvmStatic
    fun report(eventName: String, action: String) {
        analytics.Tracker.track(eventName, action)
    }

    @JvmStatic
    @JvmOverloads
    fun send(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

}

/**
 * Sends the event with the default options, as its member [EventLogger.invokeWithDefaults] does,
 * for the callers that import it from here.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun EventLogger.invokeWithDefaults() = EventSender.send(this, false, 3)
