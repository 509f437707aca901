/*
 * Click handler that runs the supplied action while the dialog is still showing, then dismisses
 * it.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog

class DismissThenRunAction(
    private val dialog: LtrDialog,
    private val action: () -> Unit,
) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
        dialog.dismiss()
    }
}
