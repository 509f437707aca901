package loginui

import android.text.style.ClickableSpan
import android.view.View
import app.ui.login.LoginActivity

/** The privacy-policy link in the agreement dialog; opens the policy page. */
class PrivacyPolicySpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        LoginActivity.openPrivacyPolicy(activity)
    }
}
