package app.analytics.sender

import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name this code uses. */
object EventSender {

    @JvmStatic
    val instance: EventSender
        get() = this

    /** The sender itself, under the name the fans rank panel sends its event through. */
    val shared: EventSender
        get() = this

    @JvmStatic
    @JvmOverloads
    fun send(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        analytics.sender.EventSender.send(event, flag, mask)
    }

}
