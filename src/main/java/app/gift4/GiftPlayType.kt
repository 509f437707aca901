package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: how a gift's play is run. Value is the proto number; the first constant is the proto3 default. */
enum class GiftPlayType(override val value: Int) : WireEnum {
    GIFT_PLAY_TYPE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPlayType> = object : EnumAdapter<GiftPlayType>(GiftPlayType::class, Syntax.PROTO_3, GIFT_PLAY_TYPE_NONE) {
            override fun fromValue(value: Int): GiftPlayType? = GiftPlayType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftPlayType? = entries.firstOrNull { it.value == value }
    }
}
