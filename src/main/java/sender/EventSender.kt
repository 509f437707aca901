package sender

import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name this code uses. */
object EventSender {

    @JvmStatic
    val instance: EventSender
        get() = this

    @JvmStatic
    @JvmOverloads
    fun send(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        analytics.sender.EventSender.send(event, flag, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        analytics.sender.EventSender.send(event, flag, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun show(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        analytics.sender.EventSender.send(event, flag, mask)
    }

}
