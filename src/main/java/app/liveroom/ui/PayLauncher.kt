package app.liveroom.ui

import androidx.fragment.app.FragmentActivity
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

/**
 * The room's event-pay launcher (RechargeRewardController.PayLauncher) under the top-level name the
 * want-gift panel's send click reaches it by (PayLauncher.Companion.tryShowPay).
 */
class PayLauncher private constructor() {
    companion object {
        /** RechargeRewardController.PayLauncher.tryShowPay: true when the pay dialog is shown or about to be. */
        @JvmStatic
        fun tryShowPay(activity: FragmentActivity, scene: EventScene): Boolean =
            RechargeRewardController.PayLauncher.tryShowPay(activity, scene)
    }
}
