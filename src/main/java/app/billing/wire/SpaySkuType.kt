package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Kind of sku. Value is the proto number; SpaySkuTypeAdapter maps numbers back. */
enum class SpaySkuType(override val value: Int) : WireEnum {
    SPAY_SKU_TYPE_NONE(0),
    SPAY_SKU_TYPE_CURRENCY(10),
    SPAY_SKU_TYPE_PACKAGE(20);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<SpaySkuType> =
            SpaySkuTypeAdapter(SpaySkuType::class, Syntax.PROTO_3, SPAY_SKU_TYPE_NONE) as ProtoAdapter<SpaySkuType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SpaySkuType? = entries.firstOrNull { it.value == value }
    }
}
