/*
 * Fetches the guide-tip setting for the calling scene. When the fetch succeeds and asks for a
 * guide, it chains two tickers through component.relationInfo: the first shows the tip layout with
 * its text, and the second hides the layout again.
 */
package app.lorrirel

import app.activation2.CheckShowGuideResponse as CheckShowGuideTipResponse
import app.activation2.GuideTipScene
import app.misc.ViewUtils
import app.paging2.Success
import app.util3.launchTicker
import catalog.OrderHolder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.guideTipCountdown(component: VideoCallComponent) {
	val response = OrderHolder.lazyInstance.value.fetchGiftDetail(GuideTipScene.GUIDE_TIP_SCENE_CALLING)
	if (response is Success) {
		// A hard cast, so a success value of any other type throws ClassCastException.
		val guideTip = response.value as CheckShowGuideTipResponse
		if (guideTip.showGuide) {
			// Seconds become milliseconds, so waitSec 3 gives 3000. The handle is stored so the
			// callback can cancel it.
			component.relationInfo = launchTicker((guideTip.waitSec * 1000).toLong(), this) {
				ViewUtils.makeVisible(component.guideShowTipLayout)
				component.zenleVexText?.text = guideTip.guideContent
				// Stops the ticker that just fired before relationInfo is pointed at the hide
				// ticker.
				component.relationInfo?.cancel(null)
				// Uses the outer scope by label, because the bare this inside the callback may not
				// be that scope.
				component.relationInfo = launchTicker((guideTip.showSec * 1000).toLong(), this@guideTipCountdown) {
					ViewUtils.makeGone(component.guideShowTipLayout)
					component.relationInfo?.cancel(null)
				}
			}
		}
	}
}
