/*
 * Closes the given LtrDialog whenever it is invoked with a clicked View, ignoring that view.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda

class DismissOnClick(val dialog: LtrDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        this.dialog.dismiss()
    }
}
