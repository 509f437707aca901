/*
 * When invoked, hands the stored dialog to the companion's trackCloseAndDismiss.
 */
package app.controller

internal class PresenterQuitPayAction(private val presenter: PayHalfDialog) : () -> Unit {
    override fun invoke() {
        PayHalfDialog.Companion.trackCloseAndDismiss(presenter)
    }
}
