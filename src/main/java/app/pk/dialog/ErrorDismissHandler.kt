package app.pk.dialog

import app.ui2.LtrDialog

internal class ErrorDismissHandler(private val loadingDialog: LtrDialog) : Function1<Throwable, Unit> {
    /**
     * Closes only the loading dialog. The Throwable is neither logged nor reported.
     */
    override fun invoke(it: Throwable) {
        // Invoked when: an error occurred
        loadingDialog.dismiss()
    }
}
