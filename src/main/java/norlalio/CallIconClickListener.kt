package norlalio

import android.view.View
import android.widget.ImageView
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView

/**
 * The call icon of the floating video view: a click on it is child click 1 (call).
 */
class CallIconClickListener(
    private val callIcon: ImageView,
    private val videoView: FloatVideoView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        videoView.childClickListener?.onChildClick(1)
    }
}
