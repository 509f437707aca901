/*
 * Checks the trimmed nickname from the host's input on each click. An unchanged name just closes
 * the screen. A new one shows the loading dialog, asks the view model to update the profile and
 * logs an analytics event carrying the name. The clicked view is disabled at once, and
 * EnableClickRunnable restores it 600 ms later.
 */
package app.ui4

import android.view.View
import android.widget.TextView
import analytics.sender.send
import app.account.UserNameChangeActivity
import app.text.AppUtils
import app.analytics.EventLogger

class NicknameClickListener(
    private val view: TextView,
    private val host: UserNameChangeActivity,
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        val nickInput = host.nicknameInput
        val editable = nickInput?.text
        val nickname = editable?.toString()?.trim() ?: AppUtils.stripNoiseChars("")

        // Names shorter than three characters are ignored, but the delayed re-enable below still
        // runs.
        if (nickname.length != 0 && nickname.length >= 3) {
            if (nickname == host.currentNickname) {
                host.finish()
            } else {
                host.loadingDialog.show()
                host.viewModel.updateProfile(nickname = nickname)
                val event = EventLogger(AppUtils.stripNoiseChars("cha\$nge%_ni&ckn'ame(_ac)t"))
                event.putParam(
                    AppUtils.stripNoiseChars("nic\$k_n%ame"),
                    nickname
                )
                event.send()
            }
        }
        // Re-enable the button after a short delay to block double taps
        view.postDelayed(EnableClickRunnable(view), 600)
    }
}

class EnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
