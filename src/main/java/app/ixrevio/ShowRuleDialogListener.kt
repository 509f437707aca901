/*
 * Click handler that first sends a show event for the rule dialog. It then inflates the rule
 * layout into a full-screen centered dialog whose close icon dismisses it. The dialog is shown
 * only while the activity is not destroyed.
 */
package app.ixrevio

import android.view.View
import app.analytics.EventLogger
import app.diagnostics.ActivityUtils
import app.text.StringDecoder
import app.util3.createCenterDialog
import analytics.sender.ShowOptions
import chat.beltevik.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity
import com.beltevik.lib.images.LayoutInflaters
import ui.util.setClickListener

class ShowRuleDialogListener(private val activity: VipCardActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        val action = StringDecoder.stripNoiseChars("sho\$w")
        val ruleEvent = EventLogger(StringDecoder.stripNoiseChars("mon\$thl%y_c&ard'_ru(le"))
        ruleEvent.putParam(StringDecoder.stripNoiseChars("eve\$nt_%act&ion"), action)
        ShowOptions.sendShow(ruleEvent, false, 3)

        // Inflated with no parent, so the dialog owns the view.
        val view = LayoutInflaters.from(activity).inflate(R.layout.dialog_vip_card_rule, null)
        val dialog = activity.createCenterDialog(view, fullScreen = true)
        view.findViewById<View>(R.id.ivClose).setClickListener { dialog.dismissDialog() }
        // The event is still sent and the dialog still built for a destroyed activity; only
        // showing it is skipped.
        if (!ActivityUtils.isDestroyed(activity)) {
            dialog.show()
        }
    }
}
