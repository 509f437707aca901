package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: kind of requirement to send a gift. Value is the proto number; the first constant is the proto3 default. */
enum class GiftRequirementType(override val value: Int) : WireEnum {
    GIFT_REQUIREMENT_TYPE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftRequirementType> = object : EnumAdapter<GiftRequirementType>(GiftRequirementType::class, Syntax.PROTO_3, GIFT_REQUIREMENT_TYPE_NONE) {
            override fun fromValue(value: Int): GiftRequirementType? = GiftRequirementType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftRequirementType? = entries.firstOrNull { it.value == value }
    }
}
