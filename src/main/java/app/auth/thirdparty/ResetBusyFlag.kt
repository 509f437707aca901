package app.auth.thirdparty

/**
 * Clears the busy flag of the presenter.
 */
class ResetBusyFlag(private val presenter: LoginPresenter) : () -> Unit {
    override fun invoke() {
        // Clearing busy lets the next onTokenReceived call submit a code again.
        presenter.busy = false
    }
}
