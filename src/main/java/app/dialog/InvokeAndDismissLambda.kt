/*
 * A one-argument view callback that runs the given action first and then dismisses the dialog.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda

class InvokeAndDismissLambda(private val dialog: LtrDialog, private val action: () -> Unit) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        action()
        dialog.dismiss()
    }
}
