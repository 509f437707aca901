package analytics.sender

import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name these callers use. */
object Analytics {
    @JvmStatic
    val instance: Analytics
        get() = this

    @JvmStatic
    @JvmOverloads
    fun track(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun log(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun show(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    /** Queues the event for sending with the default report options (as [track] does). */
    @JvmStatic
    @JvmOverloads
    fun enqueueEvent(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun sendLog(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }
}
