/*
 * Click handler that runs the optional confirm callback first and only then dismisses the dialog;
 * with a null callback it just dismisses.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import app.ui4.EnsureCallbackAction

class DismissClickHandler(
    private val dialog: LtrDialog,
    private val onConfirm: EnsureCallbackAction?
) : (View) -> Unit {
    override fun invoke(view: View) {
        onConfirm?.invoke()
        dialog.dismiss()
    }
}
