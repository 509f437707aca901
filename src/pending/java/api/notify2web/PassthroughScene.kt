package api.notify2web

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: a scene a passthrough notice to the web page is for. The tree names no scene, so only
 * the proto3 zero value stands here (its name a guess after the other scene enums); other numbers
 * decode as unknown and PassthroughWeb keeps them in its unknown fields.
 */
enum class PassthroughScene(override val value: Int) : WireEnum {
    PASSTHROUGH_SCENE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PassthroughScene> =
            object : EnumAdapter<PassthroughScene>(PassthroughScene::class, Syntax.PROTO_3, PASSTHROUGH_SCENE_NONE) {
                override fun fromValue(value: Int): PassthroughScene? = PassthroughScene.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): PassthroughScene? = entries.firstOrNull { it.value == value }
    }
}
