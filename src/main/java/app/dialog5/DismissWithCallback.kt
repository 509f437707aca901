/*
 * Click handler that first runs the supplied onAction callback and only then dismisses the
 * LtrDialog.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda

class DismissWithCallback(val dialog: LtrDialog, val onAction: () -> Unit) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        onAction()
        dialog.dismiss()
    }
}
