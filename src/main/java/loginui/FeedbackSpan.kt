package loginui

import android.text.style.ClickableSpan
import android.view.View
import app.account.FeedbackActivity
import app.ui.login.LoginActivity

/** Each feedback keyword in the login page's feedback line; opens the feedback screen. */
class FeedbackSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        FeedbackActivity.start(activity, SCENE)
    }

    companion object {
        /** The scene the feedback screen is opened from. */
        const val SCENE = "login"
    }
}
