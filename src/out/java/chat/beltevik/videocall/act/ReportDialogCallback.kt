/*
 * Handles the user-action dialog's choices for UserInfoActivity. Report and block each run in the
 * activity's lifecycleScope and then call reportEvent. Follow change calls unfollowOrFollow, and
 * cancel does nothing.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import collect.blockUser
import collect.reportUser
import common.decode
import dialog.UserActionListener
import kotlinx.coroutines.launch

class ReportDialogCallback(private val activity: UserInfoActivity) : UserActionListener {
    override fun onReport(dialog: Dialog) {
        activity.lifecycleScope.launch {
            // reportEvent runs only after reportUser completes. Running in lifecycleScope means
            // the coroutine is cancelled if the activity is destroyed.
            reportUser(activity, activity.userInfo?.uid ?: decode(""))
            activity.reportEvent(decode("use\$r_p%ro_&rep'ort(_re)por*ted"))
        }
    }

    override fun onBlock(dialog: Dialog) {
        activity.lifecycleScope.launch {
            blockUser(activity, activity.userInfo?.uid ?: decode(""))
            activity.reportEvent(decode("use\$r_p%ro_&rep'ort(_bl)ock*ed"))
        }
    }
    override fun onFollowChange() {
        activity.unfollowOrFollow()
    }

    override fun onCancel() {

    }
}
