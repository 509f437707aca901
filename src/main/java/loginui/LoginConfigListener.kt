package loginui

import android.view.View
import app.settings2.Listener
import app.ui.login.LoginActivity

/**
 * Registered with the config manager while the login page lives. Each successful config fetch
 * rereads the login-type config and shows or hides the Facebook button as initView does.
 */
class LoginConfigListener(private val activity: LoginActivity) : Listener {
    override fun onStart() {
        // Nothing changes on the page until the new config has arrived.
    }

    override fun onSuccess() {
        activity.loadLoginTypeConfig()
        if (activity.facebookLoginAllowed == true) {
            activity.facebookLoginButton.visibility = View.VISIBLE
        } else {
            activity.facebookLoginButton.visibility = View.GONE
        }
    }

    override fun onFinish() {
        // onSuccess has already applied the config; a failed fetch keeps the current buttons.
    }
}
