/*
 * Re-reads the login screen's config and shows the Facebook login button only when
 * facebookLoginAllowed is true. Both finish and success do this, and start does nothing.
 */
package ui

import android.view.View
import app.settings2.Listener
import app.ui.login.LoginActivity

class LoginViewVisibilityCallback(val activity: LoginActivity) : Listener {
    override fun onFinish() {
        val defaultFlag = LoginActivity.DEFAULT_FLAG
        activity.initConfig2()
        // Comparing with true means a null value hides the button, just as false does.
        if (activity.facebookLoginAllowed == true) {
            activity.facebookLoginButton.setVisibility(View.VISIBLE)
        } else {
            activity.facebookLoginButton.setVisibility(View.GONE)
        }
    }

    override fun onStart() {}

    override fun onSuccess() {
        val defaultFlag = LoginActivity.DEFAULT_FLAG
        activity.initConfig2()
        if (activity.facebookLoginAllowed == true) {
            activity.facebookLoginButton.setVisibility(View.VISIBLE)
        } else {
            activity.facebookLoginButton.setVisibility(View.GONE)
        }
    }
}
