package app.config

/**
 * The go-back-confirm event flag that the image main page reads: while it is set, the page skips
 * its delayed sign-in popup and the tab switch event. Nothing in the tree sets it, so it starts
 * cleared (a guess: the plainest reading of an unset flag).
 */
object EventAlertHelper {
    @JvmField
    var gobackConfirmEvent2Params: Boolean = false
}
