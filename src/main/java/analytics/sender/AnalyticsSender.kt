package analytics.sender

import app.analytics.EventLogger

/** Sends analytics events under the name these callers use; see EventSender. */
class AnalyticsSender private constructor() {

    companion object {
        @JvmField
        val instance: Companion = this

        /** The same companion under the name the live room's util panel sends through from Java. */
        @JvmField
        val INSTANCE: Companion = this

        @JvmStatic
        @JvmOverloads
        fun send(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
            EventSender.send(event, flag, mask)
        }

        @JvmStatic
        @JvmOverloads
        fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
            EventSender.send(event, flag, mask)
        }
    }
}
