/*
 * Click listener that calls the activity's unfollowOrFollow, with the clicked view disabled at
 * once and enabled again 600 ms later.
 */
package chat.beltevik.videocall.act

import android.view.View
import android.widget.ImageView

class ActionClickListener(
    private val clickedView: ImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false

        activity.unfollowOrFollow()

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
