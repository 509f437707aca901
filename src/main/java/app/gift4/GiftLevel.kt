package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: level of a gift. Value is the proto number; the first constant is the proto3 default. */
enum class GiftLevel(override val value: Int) : WireEnum {
    GIFT_LEVEL_LOW(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftLevel> = object : EnumAdapter<GiftLevel>(GiftLevel::class, Syntax.PROTO_3, GIFT_LEVEL_LOW) {
            override fun fromValue(value: Int): GiftLevel? = GiftLevel.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftLevel? = entries.firstOrNull { it.value == value }
    }
}
