package app.gift4

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: scene a gift was sent in. Value is the proto number; the first constant is the proto3 default. */
enum class GiftScene(override val value: Int) : WireEnum {
    GIFT_SCENE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftScene> = object : EnumAdapter<GiftScene>(GiftScene::class, Syntax.PROTO_3, GIFT_SCENE_NONE) {
            override fun fromValue(value: Int): GiftScene? = GiftScene.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GiftScene? = entries.firstOrNull { it.value == value }
    }
}
