/*
 * Failure handler that casts the result to ErrorInfo and dismisses the dialog from
 * getDialogValue() if there is one.
 */
package app.cyvalia

import app.error2.ErrorInfo

class DismissDialog(private val fragment: RoomProfileDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ErrorInfo).let { error ->
            fragment.getDialogValue()?.dismiss()
        }
    }
}
