package app.auth.thirdparty

/**
 * Passes a code read from an SMS on to the view.
 */
class OnSmsCodeReceived(private val presenter: LoginPresenter) : (String) -> Unit? {
    override fun invoke(otp: String): Unit? {
        // Yields null when the view is already gone, so nothing is shown.
        return presenter.view?.showError(otp)
    }
}
