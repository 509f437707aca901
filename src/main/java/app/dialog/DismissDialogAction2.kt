/*
 * Click handler that dismisses the given dialog and ignores the clicked view.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog

class DismissDialogAction2(
    private val dialog: LtrDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
