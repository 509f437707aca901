package report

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

}
