package app.gift3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the kind of a gift's currency (specie). Only the proto3 zero value is named: the tree shows no other constant or number.
 * Value is the proto number.
 */
enum class GiftSpecieType(override val value: Int) : WireEnum {
    GIFT_SPECIE_TYPE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftSpecieType> = object : EnumAdapter<GiftSpecieType>(GiftSpecieType::class, Syntax.PROTO_3, GIFT_SPECIE_TYPE_NONE) {
            override fun fromValue(value: Int): GiftSpecieType? = GiftSpecieType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftSpecieType? = entries.firstOrNull { it.value == value }
    }
}
