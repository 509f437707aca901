package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: How often a sku may be bought. Value is the proto number; SkuLimitTypeAdapter maps numbers back. */
enum class SkuLimitType(override val value: Int) : WireEnum {
    SKU_LIMIT_TYPE_NONE(0),
    SKU_LIMIT_TYPE_ONCE(10);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<SkuLimitType> =
            SkuLimitTypeAdapter(SkuLimitType::class, Syntax.PROTO_3, SKU_LIMIT_TYPE_NONE) as ProtoAdapter<SkuLimitType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SkuLimitType? = entries.firstOrNull { it.value == value }
    }
}
