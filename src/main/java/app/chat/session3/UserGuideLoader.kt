package app.chat.session3

import app.activation2.CheckShowGuideResponse
import app.activation2.GuideTipScene
import app.misc.ViewUtils
import app.paging2.Success
import app.util3.launchTicker
import catalog.OrderHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The chat screen's guide tip, as the video call's (guideTipCountdown): asks whether the chat
 * scene shows a guide; if so, shows guideShowTipLayout with the guide's text after waitSec and
 * hides it showSec later. Any non-Success answer shows no tip. The continuation argument is the
 * launch's and is not kept.
 */
class UserGuideLoader(private val fragment: ChatMessageFragment, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = OrderHolder.lazyInstance.value.fetchGiftDetail(GuideTipScene.GUIDE_TIP_SCENE_IM)
        if (response is Success) {
            val guideTip = response.value as CheckShowGuideResponse
            if (guideTip.showGuide) {
                var ticker: Job? = null
                ticker = launchTicker(guideTip.waitSec * 1000, scope) {
                    ViewUtils.makeVisible(fragment.guideShowTipLayout)
                    fragment.zenleVexText?.text = guideTip.guideContent
                    ticker?.cancel(null)
                    ticker = launchTicker(guideTip.showSec * 1000, scope) {
                        ViewUtils.makeGone(fragment.guideShowTipLayout)
                        ticker?.cancel(null)
                    }
                }
            }
        }
    }
}
