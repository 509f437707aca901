package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: In-app currency a sku gives. Value is the proto number; SpayCurrencyTypeAdapter maps numbers back. */
enum class SpayCurrencyType(override val value: Int) : WireEnum {
    SPAY_CURRENCY_TYPE_NONE(0),
    SPAY_CURRENCY_TYPE_GOLD(10),
    SPAY_CURRENCY_TYPE_CRYSTAL(11),
    SPAY_CURRENCY_TYPE_DIAMOND(12);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<SpayCurrencyType> =
            SpayCurrencyTypeAdapter(SpayCurrencyType::class, Syntax.PROTO_3, SPAY_CURRENCY_TYPE_NONE) as ProtoAdapter<SpayCurrencyType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SpayCurrencyType? = entries.firstOrNull { it.value == value }
    }
}
