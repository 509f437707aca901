/*
 * Click listener that finishes the activity, disabling its view and posting a re-enable 600 ms
 * later.
 */
package chat.beltevik.videocall.act

import android.view.View
import android.widget.ImageView

class CloseClickListener(
    private val clickedView: ImageView,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isClickable = false

        activity.finish()

        clickedView.postDelayed({
            clickedView.isClickable = true
        }, 600L)
    }
}
