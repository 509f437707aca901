package live.room.ui2

internal class DialogDismissHandler(
    val presenter: VideoPartyController
) : (Throwable?) -> Unit {
    /**
     * When the countdown ends (normally, with no cause, or by a failure) the dialog is dismissed if
     * one exists; the error is neither logged nor rethrown.
     */
    override fun invoke(e: Throwable?) {
        presenter.dialog?.dismiss()
    }
}
