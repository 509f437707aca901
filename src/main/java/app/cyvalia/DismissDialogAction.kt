/*
 * Error callback that dismisses the fragment's dialog, if there is one; an argument that is not an
 * ErrorInfo makes the cast throw.
 */
package app.cyvalia

import app.error2.ErrorInfo

internal class DismissDialogAction(val dialog: RoomProfileDialog) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val b = p1 as ErrorInfo
        dialog.dialog?.dismiss()
    }
}
