/*
 * Closes the given LtrDialog whenever the wrapped view is tapped.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog

/** Dialog close button action. */

internal class DismissDialogAction2(private val dialog: LtrDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
