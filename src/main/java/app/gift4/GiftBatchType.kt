package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: whether a gift is sent singly or in a batch. Value is the proto number; the first constant is the proto3 default. */
enum class GiftBatchType(override val value: Int) : WireEnum {
    GIFT_BATCH_TYPE_SINGLE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftBatchType> = object : EnumAdapter<GiftBatchType>(GiftBatchType::class, Syntax.PROTO_3, GIFT_BATCH_TYPE_SINGLE) {
            override fun fromValue(value: Int): GiftBatchType? = GiftBatchType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftBatchType? = entries.firstOrNull { it.value == value }
    }
}
