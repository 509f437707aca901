/*
 * Click handler that dismisses its LtrDialog on every tap and ignores the view.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog

internal class DismissTapListener(
    private val dialog: LtrDialog,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
