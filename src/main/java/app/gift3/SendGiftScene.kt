package app.gift3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: where a gift is sent from. Only the proto3 zero value is named: the tree shows no other constant or number.
 * Value is the proto number.
 */
enum class SendGiftScene(override val value: Int) : WireEnum {
    SEND_GIFT_SCENE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendGiftScene> = object : EnumAdapter<SendGiftScene>(SendGiftScene::class, Syntax.PROTO_3, SEND_GIFT_SCENE_NONE) {
            override fun fromValue(value: Int): SendGiftScene? = SendGiftScene.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SendGiftScene? = entries.firstOrNull { it.value == value }
    }
}
