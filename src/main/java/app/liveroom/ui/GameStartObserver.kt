package app.liveroom.ui

import app.eventbus.EventBus
import app.live.model.LiveGameInfo2
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig

/**
 * The game config answer of a BaiShun game picked on the room's game banner: once a config
 * arrives the game opens with it, posted on the event bus as the banner's other games are (a null
 * answer opens nothing), as the game center's click handler does for its dialog.
 */
class GameStartObserver(
    private val fragment: GameBannerFragment,
    private val gameInfo: GameInfo,
) : (LiveGameConfig?) -> Unit {
    override fun invoke(config: LiveGameConfig?) {
        if (config != null) {
            EventBus.post(LiveGameInfo2(gameInfo, config, AppUtils.stripNoiseChars("ban\$ner"), false))
        }
    }
}
