package task

import app.abtest.DeleteAccountState
import app.match.notify.SplashActivity
import chat.beltevik.videocall.DatingApplication

/**
 * The redirect that LogoutController posts to the main handler after a logout (its case 4): the
 * start screen comes back in a new task, and through it the login screen. A pending account
 * deletion hands its regret period on under the splash's extra, which the login screen reads;
 * anything else passes -1, as the app's other splash starts do.
 */
class LoginRedirectTask(private val state: DeleteAccountState?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val request = state as? DeleteAccountState.DeleteAccountRequest
                val regretPeriod = if (request != null && request.hasPendingRequest) request.regretPeriod else -1
                SplashActivity.launch(regretPeriod, DatingApplication.instance)
            }
        }
    }
}
