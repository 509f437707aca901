package app.auth.thirdparty

import app.auth.AccountManager
import app.text.AppUtils

/**
 * Resubmits the stored SMS code to the account manager with an extra login mode.
 */
class RestoreLoginAction(
    private val presenter: LoginPresenter,
    private val smsCode: String
) : () -> Unit {
    /**
     * Runs later as a callback, so token, bind mode, phone and account are read from the presenter
     * when invoked.
     */
    override fun invoke() {
        AccountManager.instance.loginWithCredentials(
            presenter.token,
            presenter.bindMode,
            presenter.phoneNumber,
            smsCode,
            AppUtils.stripNoiseChars("res\$tor%e"),
            presenter.account
        )
    }
}
