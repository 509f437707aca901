/*
 * Close-button handler that sends a page event with the close action, the activity's game type
 * name as the source, and a card type. It then finishes the activity.
 */
package app.ixrevio

import android.view.View
import app.analytics.EventLogger
import app.text.StringDecoder
import analytics.sender.ShowOptions
import analytics.params.FormatHelper
import chat.streammet.videocall.internal.activity.VipCardActivity

class VipCardCloseListener(private val activity: VipCardActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        val action = StringDecoder.stripNoiseChars("clo\$se")
        val from = activity.gameType.name
        // The card type is always the same constant and never taken from the shown card.
        val cardType = StringDecoder.stripNoiseChars("")
        val baseEvent = EventLogger(StringDecoder.stripNoiseChars("mon\$thl%y_c&ard'_pa(ge"))
        // Puts the action and the source page in one call
        FormatHelper.putTwoParams("eve\$nt_%act&ion", baseEvent, action, "fro\$m", from)
        baseEvent.putParam(StringDecoder.stripNoiseChars("mon\$thl%y_c&ard'_ty(pe"), cardType)
        ShowOptions.sendShow(baseEvent, false, 3)
        // The event is handed to sendShow before the activity finishes.
        activity.finish()
    }
}
