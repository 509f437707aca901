package loginui

import android.text.style.ClickableSpan
import android.view.View
import app.ui.login.LoginActivity

/** The user-agreement link in the login page's agreement line; opens the agreement page. */
class LoginUserAgreementSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        LoginActivity.openUserAgreement(activity)
    }
}
