/*
 * Runs as the dialog action that LoginPresenter passes to runLogin after a 4501 failure. It frees
 * the presenter for new codes, then has the LoginManager service log in with the presenter's host.
 */
package app.auth.thirdparty

import app.login2.LoginManager
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

/**
 * Clears the busy flag and hands the host over to the login manager.
 */
class ShowVerifyDialog(private val presenter: LoginPresenter) : () -> Unit {
    override fun invoke() {
        presenter.busy = false
        // busy is already cleared when a missing LoginManager service throws
        // IllegalStateException.
        val loginManager = AppJoint.instance.service(LoginManager::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.buildMessage(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    LoginManager::class.java,
                    " in\$ter%fac&e"
                ).toString()
            )
        loginManager.login(presenter.host, AppUtils.stripNoiseChars(""), -1, true)
    }
}
