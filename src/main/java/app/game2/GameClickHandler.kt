package app.game2

import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import strings.StringDecoder

/**
 * The game config answer of a room game opened from the game center: once a config arrives the
 * dialog shows the game with it (a null answer opens nothing), as the web game holder does.
 */
internal class GameClickHandler(
    private val holder: GameDialogHolder,
    private val gameInfo: GameInfo,
) : (LiveGameConfig?) -> Unit {
    override fun invoke(config: LiveGameConfig?) {
        if (config != null) {
            holder.showGame(gameInfo, config, StringDecoder.decode("gam\$e_c%lic&k"))
        }
    }
}
