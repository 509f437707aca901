/*
 * Error callback that hides the recharge reward controller's root layout, ignoring the throwable.
 */
package app.liveroom.ui

import app.diagnostics.setVisible

class HideOnErrorHandler(private val controller: RechargeRewardController) :
    Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        controller.rootLayout?.setVisible(false)
    }
}
