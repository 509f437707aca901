package loginui

import android.text.style.ClickableSpan
import android.view.View
import app.ui.login.LoginActivity

/** The privacy-policy link in the login page's agreement line; opens the policy page. */
class LoginPrivacyPolicySpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        LoginActivity.openPrivacyPolicy(activity)
    }
}
