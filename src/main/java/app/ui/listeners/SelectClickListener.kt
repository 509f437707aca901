/*
 * Click handler that logs a click, then passes the popup model's selected item to an optional
 * callback and closes the dialog.
 */
package app.ui.listeners

import android.view.View

import app.game3.GameInfo2
import app.notify5.DiamondGuideNotify as PopupModel
import analytics.sender.ShowOptions
import app.ui2.LtrDialog

class SelectClickListener(
    private val provider: PopupModel,
    private val callback: Function1<GameInfo2, Unit>?,
    private val dialog: LtrDialog,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val eventLogger = app.analytics.EventLogger("dio\$mon%d_p&opu'p")
        eventLogger.put("eve\$nt_%act&ion", "cli\$ck")
        ShowOptions(eventLogger, false, 3)
        val gameInfo = provider.selectedItem()
        // With no selected item the click is still logged, but the callback is not called and the
        // dialog stays open.
        if (gameInfo != null) {
            // A null callback skips delivery, but the dialog is still dismissed.
            callback?.invoke(gameInfo)
            dialog.dismiss()
        }
    }
}
