package app.dialog5

/**
 * The CMS web dialog's page-load failure: closes the dialog (GUESS: the tree shows nothing else a
 * failed page does there; the dialog has no retry view).
 */
class CallHangupCallback(private val dialog: CmsWebViewWithBannerDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
