/*
 * Dismisses the dialog and clears the controller's reference to it, in that order.
 */
package app.live.mic

import app.dialog4.BottomListDialog

class DismissDialogAction(
    private val dialog: BottomListDialog,
    private val controller: QuataTixController
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        controller.micDialogRef = null
    }
}
