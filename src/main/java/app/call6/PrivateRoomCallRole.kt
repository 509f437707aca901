package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: This side's part in a private room call (numbers as the private room mapper reads them). Value is the proto number. */
enum class PrivateRoomCallRole(override val value: Int) : WireEnum {
    PRIVATE_ROOM_CALL_ROLE_NONE(0),
    PRIVATE_ROOM_CALL_ROLE_CALLER(1),
    PRIVATE_ROOM_CALL_ROLE_CALLEE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallRole> = object : EnumAdapter<PrivateRoomCallRole>(PrivateRoomCallRole::class, Syntax.PROTO_3, PRIVATE_ROOM_CALL_ROLE_NONE) {
            override fun fromValue(value: Int): PrivateRoomCallRole? = PrivateRoomCallRole.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PrivateRoomCallRole? = entries.firstOrNull { it.value == value }
    }
}
