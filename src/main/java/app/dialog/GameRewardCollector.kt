/*
 * Forwards each non-null game reward to the web page by converting it to a bridge popup model and
 * sending it through the bridge call inside the container's view coroutine scope. Null rewards are
 * dropped, and so is any reward that arrives when the container has no view scope. The Boolean
 * argument is not read.
 */
package app.dialog

import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardBulletToWeb
import app.game3.GameRound as GameState
import bridge.BridgeCallHelper
import bridge.BridgeCall as WebCallback
import bridge.toBridgePopupModel
import kotlinx.coroutines.launch
import unnamed.viewScopeOrNull

internal class GameRewardCollector(
    private val container: WebFragmentContainer,
    private val bridgeCall: WebCallback<GameRewardBulletToWeb, Any>?
) : (GameState?, Boolean) -> Unit {

    override fun invoke(reward: GameState?, flag: Boolean) {
        if (reward != null) {
            container.viewScopeOrNull()?.launch {
                BridgeCallHelper.notifyGameRewardBullet(bridgeCall, reward.toBridgePopupModel())
            }
        }
    }
}
