package analytics.sender

import app.analytics.EventLogger

/**
 * Sends an analytics event. flag and mask are the arguments of ShowOptions' defaults bridge
 * (mask bit 2 turns the flag off); every name below sends the same way.
 */
class EventSender private constructor() {

    /** [send] under the holder name the game-room callers use. */
    object Dispatcher {
        @JvmStatic
        @JvmOverloads
        fun send(event: EventLogger, flag: Boolean = false, mask: Int = 3) = EventSender.send(event, flag, mask)
    }

    companion object {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmField
        val shared: Companion = this

        @JvmStatic
        @JvmOverloads
        fun send(event: EventLogger, flag: Boolean = false, mask: Int = 3) {
            ShowOptions.Defaults.invokeWithDefaults(event, flag, mask)
        }

        @JvmStatic
        @JvmOverloads
        fun report(event: EventLogger, flag: Boolean = false, mask: Int = 3) = send(event, flag, mask)

        /** [send] with the defaults, under the name the room close reports call. */
        @JvmStatic
        fun sendRecord(event: EventLogger) = send(event)

        @JvmStatic
        @JvmOverloads
        fun reportEvent(event: EventLogger, flag: Boolean = false, mask: Int = 3) = send(event, flag, mask)

        @JvmStatic
        @JvmOverloads
        fun show(event: EventLogger, flag: Boolean = false, mask: Int = 3) = send(event, flag, mask)

        @JvmStatic
        @JvmOverloads
        fun record(event: EventLogger, flag: Boolean = false, mask: Int = 3) = send(event, flag, mask)
    }
}
