package app.auth.thirdparty

import app.auth.AccountManager

/**
 * Resubmits the stored SMS code to the account manager without an extra login mode.
 */
class LoginAction(
    private val presenter: LoginPresenter,
    private val smsCode: String
) : () -> Unit {
    override fun invoke() {
        // Same call as RestoreLoginAction, but with a null login mode; presenter fields are read
        // when invoked.
        AccountManager.instance.loginWithCredentials(
            presenter.token,
            presenter.bindMode,
            presenter.phoneNumber,
            smsCode,
            null,
            presenter.account
        )
    }
}
