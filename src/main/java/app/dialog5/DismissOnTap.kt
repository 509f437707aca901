/*
 * Click handler that dismisses its LtrDialog on every invocation, whatever View was tapped.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda

class DismissOnTap(val dialog: LtrDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
