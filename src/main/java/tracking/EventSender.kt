package tracking

import analytics.sender.EventSender
import app.analytics.EventLogger

/** Sends analytics events through EventSender, under the name this code uses. */
object EventSender {

    @JvmStatic
    @JvmOverloads
    fun send(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

}
