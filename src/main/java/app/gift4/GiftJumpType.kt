package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: where tapping a gift leads. Value is the proto number; the first constant is the proto3 default. */
enum class GiftJumpType(override val value: Int) : WireEnum {
    GIFT_JUMP_TYPE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftJumpType> = object : EnumAdapter<GiftJumpType>(GiftJumpType::class, Syntax.PROTO_3, GIFT_JUMP_TYPE_NONE) {
            override fun fromValue(value: Int): GiftJumpType? = GiftJumpType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftJumpType? = entries.firstOrNull { it.value == value }
    }
}
