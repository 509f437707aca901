package chat.beltevik.videocall.act

import android.view.View
import android.widget.LinearLayout

class RefreshClickListener(
    private val clickedView: LinearLayout,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps are ignored for 600 ms, so a burst of taps calls refreshUserInfo once.
        clickedView.isClickable = false

        activity.refreshUserInfo()

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
