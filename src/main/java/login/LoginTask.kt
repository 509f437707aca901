package login

import app.ixrevio.LoginHelper
import app.ixrevio.checkLoginState
import app.runtime.HostActivity

/** The splash's login step: after the delay, signs in again or goes on with the stored session. */
class LoginTask {

    private val helper = LoginHelper()

    suspend fun start(activity: HostActivity, delayMillis: Long) = checkLoginState(delayMillis, helper, activity)
}
