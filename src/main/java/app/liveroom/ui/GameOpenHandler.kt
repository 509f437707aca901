/*
 * Callback that clears the host fragment's banner flag and, when the game data carries game info,
 * logs it and posts that info with its config and the minimize choice fixed at construction onto
 * the event bus.
 */
package app.liveroom.ui

import app.eventbus.EventBus
import app.live.model.LiveGameInfo2
import app.live.model2.GameData
import app.text.AppUtils
import app.util3.AppLogger

class GameOpenHandler(
    private val host: GameBannerStubFragment,
    private val minimize: Boolean,
) : (GameData?) -> Unit {
    override fun invoke(data: GameData?) {
        // Cleared before the null check, so the banner is disabled even when no data arrives.
        host.bannerEnabled = false
        if (data != null) {
            AppLogger.d(
                AppUtils.decodeString("Roo\$mGa%meC&lic'kCo(ntr)oll*er"),
                AppUtils.decodeString("ope\$nGa%me"),
            )
            // Data without game info posts nothing.
            data.gameInfo?.let {
                EventBus.post(
                    LiveGameInfo2(
                        gameInfo = it,
                        gameConfig = data.gameConfig,
                        isMinimize = minimize,
                    )
                )
            }
        }
    }
}
