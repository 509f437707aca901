package app.rpc.event

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the type of a user event request (numbers as EventTypeAdapter reads them). Value is the proto number. */
enum class EventType(override val value: Int) : WireEnum {
    EVENT_TYPE_NONE(0),
    EVENT_TYPE_USER_LOGIN(1);

    /** [value] under the name the event stream repository reads the wire number by. */
    val code: Int
        get() = value

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(EventType::class, Syntax.PROTO_3, EVENT_TYPE_NONE) {
            override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): EventType? = entries.firstOrNull { it.value == value }
    }
}
