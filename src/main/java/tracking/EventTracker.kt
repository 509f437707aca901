package tracking

import analytics.sender.EventSender
import app.analytics.EventLogger
import app.util3.AppLogger

/** Sends analytics events through EventSender, under the name this code uses. */
object EventTracker {

    @JvmStatic
    val instance: EventTracker
        get() = this

    @JvmStatic
    @JvmOverloads
    fun track(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    /** An event with its name only. */
    @JvmStatic
    fun track(eventName: String) {
        EventSender.send(EventLogger(eventName))
    }

    /**
     * A log line under a tag: the form the game bridge's gem-type switch (app.dispatch2.UiTaskRunnable
     * kind 6) logs its step by, under the bridge's tag, as the bridges' other posted steps log
     * through AppLogger.
     */
    @JvmStatic
    fun track(tag: String, message: String?) {
        AppLogger.d(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    object Companion {
        @JvmStatic
        @JvmOverloads
        fun record(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
            EventSender.send(event, flag, mask)
        }
    }
}
