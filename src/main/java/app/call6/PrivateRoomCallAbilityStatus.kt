package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Whether a private room takes calls (numbers as the private room mapper reads them). Value is the proto number. */
enum class PrivateRoomCallAbilityStatus(override val value: Int) : WireEnum {
    PRIVATE_ROOM_CALL_ABILITY_NONE(0),
    PRIVATE_ROOM_CALL_ABILITY_ON(1),
    PRIVATE_ROOM_CALL_ABILITY_OFF(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallAbilityStatus> = object : EnumAdapter<PrivateRoomCallAbilityStatus>(PrivateRoomCallAbilityStatus::class, Syntax.PROTO_3, PRIVATE_ROOM_CALL_ABILITY_NONE) {
            override fun fromValue(value: Int): PrivateRoomCallAbilityStatus? = PrivateRoomCallAbilityStatus.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PrivateRoomCallAbilityStatus? = entries.firstOrNull { it.value == value }
    }
}
