package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: how a gift's animation is sized. Value is the proto number; the first constant is the proto3 default. */
enum class GiftAssetsSize(override val value: Int) : WireEnum {
    GIFT_ASSETS_SIZE_ADAPTIVE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftAssetsSize> = object : EnumAdapter<GiftAssetsSize>(GiftAssetsSize::class, Syntax.PROTO_3, GIFT_ASSETS_SIZE_ADAPTIVE) {
            override fun fromValue(value: Int): GiftAssetsSize? = GiftAssetsSize.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftAssetsSize? = entries.firstOrNull { it.value == value }
    }
}

/** GiftAssets names the size enum by this name. */
typealias AfterCallActionData = GiftAssetsSize
