package app.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the scene of a mall info request (numbers as MallInfoSceneAdapter reads them). Value is the proto number. */
enum class AfterCallAction(override val value: Int) : WireEnum {
    GET_MALL_INFO_SCENE_NONE(0),
    GET_MALL_INFO_SCENE_BS(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallAction> = object : EnumAdapter<AfterCallAction>(AfterCallAction::class, Syntax.PROTO_3, GET_MALL_INFO_SCENE_NONE) {
            override fun fromValue(value: Int): AfterCallAction? = AfterCallAction.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): AfterCallAction? = entries.firstOrNull { it.value == value }
    }
}
