package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: How a discount is given. Value is the proto number; DiscountTypeAdapter maps numbers back. */
enum class DiscountType(override val value: Int) : WireEnum {
    DISCOUNT_TYPE_NONE(0),
    DISCOUNT_TYPE_PERCENTAGE(1),
    DISCOUNT_TYPE_FIXED_AMOUNT(2);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<DiscountType> =
            DiscountTypeAdapter(DiscountType::class, Syntax.PROTO_3, DISCOUNT_TYPE_NONE) as ProtoAdapter<DiscountType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): DiscountType? = entries.firstOrNull { it.value == value }
    }
}
