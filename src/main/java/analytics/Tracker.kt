package analytics

import analytics.sender.EventSender
import app.analytics.EventLogger
import app.text.AppUtils

/** Sends analytics events through EventSender, under the name these callers use. */
object Tracker {
    @JvmStatic
    val instance: Tracker
        get() = this

    @JvmStatic
    @JvmOverloads
    fun track(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    @JvmStatic
    @JvmOverloads
    fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
        EventSender.send(event, flag, mask)
    }

    /**
     * Sends event [eventName] with [action] as its event_action, the form the call dialogs' cancel
     * listeners send (the dialog's name and CancelLabels.cancelLabel).
     */
    @JvmStatic
    fun track(eventName: String, action: String) {
        track(EventLogger(eventName).putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), action))
    }

    /** [report] under the name the anchor info's follow report calls. */
    @JvmStatic
    @JvmOverloads
    fun upload(event: EventLogger, flag: Boolean = false, mask: Int = 3) = report(event, flag, mask)
}
