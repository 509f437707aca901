package api.notify2web

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: a scene a passthrough notice to the web page is for. The tree shows no numbers: the
 * proto3 zero value (its name a guess after the other scene enums) and the BaiShun game scene the
 * web game's state job looks for (PASSTHROUGH_SCENE_BS; 1 is a guess, the next number); other
 * numbers decode as unknown and PassthroughWeb keeps them in its unknown fields.
 */
enum class PassthroughScene(override val value: Int) : WireEnum {
    PASSTHROUGH_SCENE_NONE(0),
    PASSTHROUGH_SCENE_BS(1);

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
