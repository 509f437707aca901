package app.game3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: scene a game specie guide is shown in. Value is the proto number; the first constant is the proto3 default. */
enum class GameSpecieGuideScene(override val value: Int) : WireEnum {
    GAME_SPECIE_GUIDE_SCENE_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GameSpecieGuideScene> = object : EnumAdapter<GameSpecieGuideScene>(GameSpecieGuideScene::class, Syntax.PROTO_3, GAME_SPECIE_GUIDE_SCENE_NONE) {
            override fun fromValue(value: Int): GameSpecieGuideScene? = GameSpecieGuideScene.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GameSpecieGuideScene? = entries.firstOrNull { it.value == value }
    }
}
