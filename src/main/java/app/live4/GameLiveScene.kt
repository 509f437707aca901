package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of where a game live list is asked for; value is the proto number (0 none, 1 lobby). */
enum class GameLiveScene(override val value: Int) : WireEnum {
    GAME_LIVE_SCENE_NONE(0),
    GAME_LIVE_SCENE_LOBBY(1);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<GameLiveScene> =
            GameLiveSceneAdapter(GameLiveScene::class, Syntax.PROTO_3, GAME_LIVE_SCENE_NONE) as ProtoAdapter<GameLiveScene>

        @JvmStatic
        fun fromValue(value: Int): GameLiveScene? = Lookup.fromValue(value)
    }

    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): GameLiveScene? = entries.firstOrNull { it.value == value }
    }
}
