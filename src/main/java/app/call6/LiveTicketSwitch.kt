package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Whether a live room asks for a ticket. Only the none value (0) is known from the code; on follows it. Value is the proto number. */
enum class LiveTicketSwitch(override val value: Int) : WireEnum {
    LIVE_TICKET_SWITCH_NONE(0),
    LIVE_TICKET_SWITCH_ON(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveTicketSwitch> = object : EnumAdapter<LiveTicketSwitch>(LiveTicketSwitch::class, Syntax.PROTO_3, LIVE_TICKET_SWITCH_NONE) {
            override fun fromValue(value: Int): LiveTicketSwitch? = LiveTicketSwitch.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): LiveTicketSwitch? = entries.firstOrNull { it.value == value }
    }
}
