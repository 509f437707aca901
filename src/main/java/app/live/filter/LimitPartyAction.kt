/*
 * Opens the payment flow from the given activity for the LimitStartParty event scene, as a
 * no-argument callback.
 */
package app.live.filter

import androidx.fragment.app.FragmentActivity
import app.galvivia.PayLauncher
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

class LimitPartyAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        val event = EventScene.LimitStartParty
        PayLauncher.start(activity, event, null)
    }
}
