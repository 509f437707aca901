/*
 * Click handler that closes its dialog whenever the bound view is clicked; the view argument is
 * unused.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda

internal class CloseClick(
    private val dialog: LtrDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
