/*
 * Bind action for rank-settle floats, which fills the rank view with the queued item when invoked.
 */
package app.liveroom.ui

import app.live.model2.RankSettleInfo
import chat.beltevik.videocall.live.view.GameRankFloatAnimView

class GameRankBindAction(
    private val controller: FloatScreenController,
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        (controller.gameRankView as? GameRankFloatAnimView)?.apply {
            // The cast relies on showNext pairing this action only with a RankSettleInfo. If the
            // view is not a GameRankFloatAnimView, the call is skipped.
            setData(item as RankSettleInfo)
        }
    }
}
