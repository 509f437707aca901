/*
 * Pairs a GameInfo with a LiveGameConfig, filled by Gson from the game_info and game_config keys.
 * Both stay null when their keys are absent, so each needs a null check before use.
 */
package app.live.model2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import com.google.gson.annotations.SerializedName

/**
 * 游戏数据
 */
data class GameData(
    @SerializedName("game_info")
    var gameInfo: GameInfo? = null,
    // 游戏配置
    @SerializedName("game_config")
    var gameConfig: LiveGameConfig? = null
) {
    override fun toString(): String {
        // Nested objects print through their own toString.
        return StringDecoder.decode("Gam\$eDa%ta(&gam'eIn(fo=") + gameInfo +
            StringDecoder.decode(", c\$onf%ig=") + gameConfig + ")"
    }
}
