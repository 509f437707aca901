/*
 * Click handler that runs the optional onClick first, then dismisses the LtrDialog on every tap.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog

internal class ClickCallbackAndDismiss(
    private val dialog: LtrDialog,
    private val onClick: (() -> Unit)?,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        onClick?.invoke()
        dialog.dismiss()
    }
}
