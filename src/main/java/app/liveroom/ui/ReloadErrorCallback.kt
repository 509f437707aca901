/*
 * Stay-timer completion handler: it ignores the Throwable it receives and acts only while the
 * controller is alive and unpaid.
 */
package app.liveroom.ui

import app.widget.FontHelper

class ReloadErrorCallback(private val controller: RechargeRewardController) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // 停留计时结束后刷新接口，展示限时礼包
        if (!controller.destroyed && !controller.paySucceeded) {
            FontHelper.fallbackEnabled = true
            controller.rewardViewModel.loadRewards(1)
        }
    }
}
