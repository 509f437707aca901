/*
 * Ignores the ErrorInfo and closes the intro dialog's underlying Dialog, if it has one.
 */
package app.cyvalia

import app.error2.ErrorInfo

/**
 * Error handler
 */
internal class FansIntroDismissListener(private val introDialog: FansIntroDialog) : (ErrorInfo) -> Unit {

    override fun invoke(errorInfo: ErrorInfo) {
        introDialog.getDialogValue()?.dismiss()
    }

}
