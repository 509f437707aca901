package app.dialog5

import android.view.View
import app.ui2.LtrDialog
import live.room.ui.LiveRoomToolPanel.EditActionCallback

/**
 * A wrapper that combines invoking a callback and dismissing a dialog
 */
class InvokeAndDismissClick(
    private val dialog: LtrDialog,
    private val callback: EditActionCallback
) : (View) -> Unit {
    /**
     * The callback runs before the dialog is dismissed.
     */
    override fun invoke(view: View) {
        callback.invoke()
        dialog.dismiss()
    }
}
