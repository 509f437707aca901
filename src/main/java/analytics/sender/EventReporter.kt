package analytics.sender

import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name this code uses. */
object EventReporter {

    @JvmStatic
    @JvmOverloads
    fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    object Defaults {
        @JvmStatic
        @JvmOverloads
        fun invokeWithDefaults(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
            EventSender.send(event, flag, mask)
        }
    }
}
