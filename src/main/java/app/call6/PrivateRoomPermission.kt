package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Who may call into a private room (numbers as the game mappers read them). Value is the proto number. */
enum class PrivateRoomPermission(override val value: Int) : WireEnum {
    PRIVATE_ROOM_PERMISSION_NONE(0),
    PRIVATE_ROOM_PERMISSION_NORMAL(1),
    PRIVATE_ROOM_PERMISSION_BLOCK(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomPermission> = object : EnumAdapter<PrivateRoomPermission>(PrivateRoomPermission::class, Syntax.PROTO_3, PRIVATE_ROOM_PERMISSION_NONE) {
            override fun fromValue(value: Int): PrivateRoomPermission? = PrivateRoomPermission.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PrivateRoomPermission? = entries.firstOrNull { it.value == value }
    }
}
