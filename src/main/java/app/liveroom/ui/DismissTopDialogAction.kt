/*
 * Pops the top dialog from the controller's dialog stack and dismisses it, doing nothing when the
 * stack is empty.
 */
package app.liveroom.ui

class DismissTopDialogAction(
    private val controller: GameWinShareController
) : () -> Unit {
    override fun invoke() {
        val isEmpty = controller.dialogStack.empty()
        if (isEmpty) return
        val topDialog = controller.dialogStack.pop()
        topDialog.dismiss()
    }
}
