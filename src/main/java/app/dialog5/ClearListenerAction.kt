/*
 * A no-argument callback that clears the dialog's detail dialog reference.
 */
package app.dialog5

class ClearListenerAction(private val dialog: RoomBackgroundDialog) :
    () -> Unit {
    override fun invoke() {
        dialog.detailDialogRef = null
    }
}
