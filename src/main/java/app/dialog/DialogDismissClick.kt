/*
 * Click handler that dismisses the given dialog, ignoring the clicked view.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog

internal class DialogDismissClick(private val dialog: LtrDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
