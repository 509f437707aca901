package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the scene a gift action list is asked for; value is the proto number (0 none, 1 live, 2 video chat). */
enum class GetGiftActionScene(override val value: Int) : WireEnum {
    GET_GIFT_ACTION_SCENE_NONE(0),
    GET_GIFT_ACTION_SCENE_LIVE(1),
    GET_GIFT_ACTION_SCENE_CHAT_VIDEO(2);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<GetGiftActionScene> =
            GetGiftActionSceneAdapter(GetGiftActionScene::class, Syntax.PROTO_3, GET_GIFT_ACTION_SCENE_NONE) as ProtoAdapter<GetGiftActionScene>

        @JvmStatic
        fun fromValue(value: Int): GetGiftActionScene? = Lookup.fromValue(value)
    }

    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): GetGiftActionScene? = entries.firstOrNull { it.value == value }
    }
}
