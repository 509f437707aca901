package chat.beltevik.videocall.act

import android.view.View
import android.widget.ImageView

class CallBackClickListener(
    private val clickedView: ImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false

        // Taps are ignored for 600 ms, so a burst of taps calls refreshUserInfo once.
        activity.refreshUserInfo()

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
