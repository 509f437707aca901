/*
 * Error callback for a recharge reward payment: unless the controller has recorded a successful
 * payment, it sends a tracking event and launches CloseRoomJob in the lifecycle owner's scope;
 * otherwise it does nothing.
 */
package app.liveroom.ui

import app.text.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils

class RewardPayErrorHandler(private val controller: RechargeRewardController) :
    Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        if (!controller.paySucceeded) {
            controller.trackEvent(
                AppUtils.decodeString("rec\$har%ge_&rew'ard(_pa)y"),
                AppUtils.decodeString("end\$ToL%imi&t")
            )
            ChatHelperUtils.getLifecycleScope(controller.lifecycleOwner).launch(
                block = CloseRoomJob(controller, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
