/*
 * Dismisses the sign-in dialog's dialog on any error result, ignoring what the error holds.
 */
package app.dialog2

import app.error2.ErrorInfo

class DismissOnResultHandler(private val dialog: SignInDialog) : (ErrorInfo) -> Unit {
    override fun invoke(result: ErrorInfo) {
       dialog.getDialogValue()?.dismiss()
    }
}
