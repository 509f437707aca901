/*
 * Error callback that only closes PkMatchingDialog's inner dialog. The error is not read, and the
 * matching fragment itself is not dismissed here.
 */
package app.pk.dialog

import app.error2.ErrorInfo

internal class PkMatchFailureHandler(private val matchingDialog: PkMatchingDialog) : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
        // Invoked when: match failure
        matchingDialog.getDialogValue()?.dismiss()
    }
}
