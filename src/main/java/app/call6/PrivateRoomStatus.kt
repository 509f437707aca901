package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: State of a private room call; 100 is the end (numbers as the private room mapper reads them). Value is the proto number. */
enum class PrivateRoomStatus(override val value: Int) : WireEnum, PrivateRoomStatusCode {
    PRIVATE_ROOM_STATUS_NONE(0),
    PRIVATE_ROOM_STATUS_INIT(1),
    PRIVATE_ROOM_STATUS_RINGING(2),
    PRIVATE_ROOM_STATUS_CONNECTING(3),
    PRIVATE_ROOM_STATUS_ESTABLISHED(4),
    PRIVATE_ROOM_STATUS_LEAVE(5),
    PRIVATE_ROOM_STATUS_END(100);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomStatus> = object : EnumAdapter<PrivateRoomStatus>(PrivateRoomStatus::class, Syntax.PROTO_3, PRIVATE_ROOM_STATUS_NONE) {
            override fun fromValue(value: Int): PrivateRoomStatus? = PrivateRoomStatus.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PrivateRoomStatus? = entries.firstOrNull { it.value == value }
    }
}
