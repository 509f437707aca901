/*
 * A view click handler that runs the callback first and only then dismisses the dialog.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog
import live.room.ui.LiveRoomToolPanel.GotItAction

class InvokeAndDismissTap(
    private val dialog: LtrDialog,
    private val callback: GotItAction
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.invoke()
        dialog.dismiss()
    }
}
