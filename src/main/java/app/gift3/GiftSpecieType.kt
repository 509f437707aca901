package app.gift3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the kind of a gift's currency (specie). Value is the proto number.
 * The gold and silver bean numbers are a guess: the resource loader maps a gift specie of 1 to
 * gold beans and 2 to silver beans, and nothing in the tree shows this enum's own numbers, so they
 * follow that order after the proto3 zero value.
 */
enum class GiftSpecieType(override val value: Int) : WireEnum {
    GIFT_SPECIE_TYPE_NONE(0),
    GIFT_SPECIE_TYPE_GOLD_BEANS(1),
    GIFT_SPECIE_TYPE_SILVER_BEANS(2);

    /** The wire number ([value]) under the name the gift resource lookup (lib_commons AppResourceUtils) compares it by. */
    val id: Int
        get() = value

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
