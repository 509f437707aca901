package reporting

import analytics.sender.EventSender
import app.analytics.EventLogger

/** Reports an analytics event through EventSender. */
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
