package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: why a gift is hidden from the panel. Value is the proto number; the first constant is the proto3 default. */
enum class GiftHiddenType(override val value: Int) : WireEnum {
    GIFT_HIDDEN_TYPE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftHiddenType> = object : EnumAdapter<GiftHiddenType>(GiftHiddenType::class, Syntax.PROTO_3, GIFT_HIDDEN_TYPE_NONE) {
            override fun fromValue(value: Int): GiftHiddenType? = GiftHiddenType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftHiddenType? = entries.firstOrNull { it.value == value }
    }
}
