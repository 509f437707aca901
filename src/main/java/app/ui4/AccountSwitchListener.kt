package app.ui4

import androidx.lifecycle.coroutineScope
import app.account.SwitchAccountActivity
import app.login2.AuthCallback
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.launch

/**
 * The account switch screen's login callback: once the chosen account has logged in, the screen
 * finishes the switch (pay report, player release, NIM login) in its lifecycle scope. A failed
 * login (onThirdLogin) changes nothing.
 */
class AccountSwitchListener(private val activity: SwitchAccountActivity) : AuthCallback() {
    override fun onUserLogin(i: Int, k: Boolean, t: Boolean, userInfo: UserInfo?, e: String?) {
        val user = userInfo ?: return
        activity.lifecycle.coroutineScope.launch { activity.switchAccount(user) }
    }
}
