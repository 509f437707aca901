package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the reward resource types; value is the proto number. */
enum class ResType(override val value: Int) : WireEnum, ResourceType2 {
    RES_TYPE_NONE(0),
    RES_TYPE_COINS(1),
    RES_TYPE_SPECIE(2),
    RES_TYPE_SILVER_BEANS(3),
    RES_TYPE_BLUE_DIAMOND(4),
    RES_TYPE_AVATAR_FRAME(5),
    RES_TYPE_PROFILE_FRAME(6),
    RES_TYPE_ENTRY_CAR(7),
    RES_TYPE_ENTRY_BANNER(8),
    RES_TYPE_ROOM_BACKGROUND(9),
    RES_TYPE_CHAT_FRAME(10),
    RES_TYPE_GIFT(11),
    RES_TYPE_IDENTITY(12);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ResType> =
            ResTypeAdapter(ResType::class, Syntax.PROTO_3, RES_TYPE_NONE)

        @JvmStatic
        fun fromValue(value: Int): ResType? = entries.firstOrNull { it.value == value }
    }
}
