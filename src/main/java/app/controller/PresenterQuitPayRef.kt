/*
 * Invoking it passes the held dialog to PayHalfDialog's companion trackCloseAndDismiss.
 */
package app.controller

internal class PresenterQuitPayRef(private val receiver: PayHalfDialog) : () -> Unit {
    override operator fun invoke() {
        PayHalfDialog.Companion.trackCloseAndDismiss(receiver)
    }
}
