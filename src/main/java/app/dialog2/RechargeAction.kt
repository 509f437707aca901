/*
 * On a click, starts payment with defaults for the TaskRechargeGuide scene from the owner dialog's
 * activity, then posts a decoded guide event through TaskRechargeGuideDialog.
 */
package app.dialog2

import android.view.View
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import app.galvivia.PayLauncher
import text.StringDecoder

/**
 * 充值引导动作
 */
class RechargeAction(val owner: TaskRechargeGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.activity?.let {
            PayLauncher.startPayWithDefaults(
                it,
                EventScene.TaskRechargeGuide,
                null
            )
        }
        // Posted even when the owner has no activity and no payment screen was started.
        TaskRechargeGuideDialog.postGuideEvent(StringDecoder.decode("tap\$_re%cha&rge"))
    }
}
