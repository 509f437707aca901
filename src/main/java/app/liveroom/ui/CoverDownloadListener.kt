/*
 * Acts as a callback that receives a loaded game config and posts it on EventBus as a
 * LiveGameInfo2, together with the game info given at construction.
 */
package app.liveroom.ui

import app.live.model.LiveGameInfo2
import app.eventbus.EventBus
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig

class CoverDownloadListener(
        private val fragment: GameBannerFragment,
        private val gameInfo: GameInfo
) : Function1<LiveGameConfig?, Unit> {

    override fun invoke(gameConfig: LiveGameConfig?) {

        // A null config posts no event at all.
        gameConfig?.let {

            EventBus.post(

                    LiveGameInfo2(gameInfo, gameConfig, StringDecoder.decode("ban\$ner"))

            )

        }

    }

}
