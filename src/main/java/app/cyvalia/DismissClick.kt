package app.cyvalia

import android.view.View

/**
 * Handles the "dismiss" click event for the CyvaLiaRankRulesDialog.
 *
 * This class is invoked when a view is clicked, and it triggers the dismissing of the
 * associated CyvaLiaRankRulesDialog when the [invoke] method is called.
 *
 * @property dialog The CyvaLiaRankRulesDialog instance that this click handler is associated with.
 */
class DismissClick(private val dialog: CyvaLiaRankRulesDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any click dismisses the dialog. The clicked view is not used.
        dialog.dismiss()
    }
}
