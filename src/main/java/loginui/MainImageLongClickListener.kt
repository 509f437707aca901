package loginui

import android.content.Intent
import android.view.View
import app.ui.login.LoginActivity
import app.devsettings.DevFunctionActivity as DevToolsActivity

/** Test mode only: a long press on the login page's main image opens the developer tools. */
class MainImageLongClickListener(private val activity: LoginActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        activity.startActivity(Intent(activity, DevToolsActivity::class.java))
        return true
    }
}
