/*
 * A callback that dismisses the given dialog each time it is invoked with a view.
 */
package app.liveroom.ui

import android.view.View
import app.ui2.LtrDialog

class DialogDismissHandler(private val dialog: LtrDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
