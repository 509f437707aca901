package live.room.ui2

internal class DialogDismissHandler(
    val presenter: VideoPartyController
) : (Throwable) -> Unit {
    /**
     * A failure only dismisses the dialog if one exists; the error is neither logged nor rethrown.
     */
    override fun invoke(e: Throwable) {
        presenter.dialog?.dismiss()
    }
}
