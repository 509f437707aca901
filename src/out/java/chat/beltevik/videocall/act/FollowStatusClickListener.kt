/*
 * On click, opens EditProfileActivity when the page's userId is the current session's; otherwise
 * shows UserActionDialog wired to a ReportDialogCallback. The view is locked for 600 ms either
 * way.
 */
package chat.beltevik.videocall.act

import android.content.Intent
import android.view.View
import android.widget.ImageView
import dialog.UserActionDialog
import account.Session

class FollowStatusClickListener(
    private val clickedView: ImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickedView.isClickable = false

        if (Session.isSelf(activity.userId)) {
            activity.startActivity(Intent(activity, EditProfileActivity::class.java))
        } else {
            // No dialog shows when userInfo or its uid is null.
            activity.userInfo?.takeIf {
                it.uid != null
            }?.apply {
                // The flag is true only when followStatus is "->" or "<>"; any other value passes
                // false.
                UserActionDialog.show(
                    activity,
                    ReportDialogCallback(activity),
                    followStatus == "->" || followStatus == "<>"
                )
            }
        }


        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
