/*
 * Handles clicks on a profile action button. On the current user's own profile it opens
 * UserInfoChangeActivity. On another user's loaded profile it opens the report dialog with a
 * UserActionDialogListener. The button is made unclickable at the start of each click, and
 * ClickReenabler restores it 600 ms later.
 */
package app.click

import app.click.UserActionDialogListener as CallComponent

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.account.UserInfoChangeActivity
import app.account3.Session
import app.call.preview.UserInfoVideoActivity
import app.dialog4.ReportBottomDialog
import identity.matchesCurrent

class FollowClickListener(
    view: ImageView,
    val userInfoActivity: UserInfoVideoActivity,
    val activity: UserInfoVideoActivity
) : View.OnClickListener {
    val view: View = view

    override fun onClick(v: View) {
        view.isClickable = false
        userInfoActivity.targetUid.also {
            if (Session.AccountRepository.matchesCurrent(it)) {
                UserInfoChangeActivity.ZERO
                activity.startActivity(Intent(activity, UserInfoChangeActivity::class.java))
            }else if (userInfoActivity.userInfo != null && userInfoActivity.userInfo?.uid != null) {
                // The third argument is true only when followStatus is exactly "->" or "<>". A
                // null profile or any other value gives false.
                ReportBottomDialog.showReportDialog(
                    activity,
                    CallComponent(
                        userInfoActivity,
                        activity
                    ),
                    userInfoActivity.userInfo?.followStatus == "->" || userInfoActivity.userInfo?.followStatus == "<>",
                    )
            }
        }
        // Guards against double taps; clicks are re-enabled after a short delay
        view.postDelayed(ClickReenabler(view), 600)
    }

    /**
     * postDelayed runs this on the view's UI thread, so clickability is restored on the same
     * thread that cleared it.
     */
    class ClickReenabler(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
