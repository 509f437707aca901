/*
 * Click callback that runs the confirm action first and then dismisses the dialog it was built
 * with.
 */
package app.liveroom.ui

import android.view.View
import app.ui2.LtrDialog

class DismissCallback(private val dialog: LtrDialog, private val onConfirm: () -> Unit) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
