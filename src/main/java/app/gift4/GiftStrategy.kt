package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: strategy a gift send follows. Value is the proto number; the first constant is the proto3 default. */
enum class GiftStrategy(override val value: Int) : WireEnum {
    GIFT_STRATEGY_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftStrategy> = object : EnumAdapter<GiftStrategy>(GiftStrategy::class, Syntax.PROTO_3, GIFT_STRATEGY_NONE) {
            override fun fromValue(value: Int): GiftStrategy? = GiftStrategy.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftStrategy? = entries.firstOrNull { it.value == value }
    }
}
