/*
 * Click handler that dismisses the held dialog on click and makes no use of the clicked view.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda

internal class ExitClick(
    private val dialog: LtrDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
