package app.gift3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: how an extra gift currency is shown. Only the proto3 zero value is named: the tree shows no other constant or number.
 * Value is the proto number.
 */
enum class ExtraGiftSpecieMode(override val value: Int) : WireEnum {
    EXTRA_GIFT_SPECIE_MODE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExtraGiftSpecieMode> = object : EnumAdapter<ExtraGiftSpecieMode>(ExtraGiftSpecieMode::class, Syntax.PROTO_3, EXTRA_GIFT_SPECIE_MODE_NONE) {
            override fun fromValue(value: Int): ExtraGiftSpecieMode? = ExtraGiftSpecieMode.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): ExtraGiftSpecieMode? = entries.firstOrNull { it.value == value }
    }
}
