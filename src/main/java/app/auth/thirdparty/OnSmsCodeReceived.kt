package app.auth.thirdparty

/**
 * Passes a code read from an SMS on to the view.
 */
class OnSmsCodeReceived(private val presenter: LoginPresenter) : (String) -> Unit {
    override fun invoke(otp: String) {
        // Nothing is shown when the view is already gone.
        presenter.view?.showError(otp)
    }
}
