package loginui

import android.view.View
import android.widget.TextView
import app.ui.login.LoginActivity

/** The "more" link: shows the other login types and their separator, then hides itself. */
class LoginMoreClickListener(
    private val moreText: TextView,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.loginTypeLayout?.visibility = View.VISIBLE
        activity.separatorLayout?.visibility = View.VISIBLE
        moreText.visibility = View.GONE
    }
}
