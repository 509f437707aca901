/*
 * Click handler that passes code 3 to the FloatVideoView's childClickListener, doing nothing when
 * none is set.
 */
package norlalio

import android.view.View
import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView

class PauseTapAction(private val videoView: FloatVideoView) : (View) -> Unit {
    override fun invoke(view: View) {
        videoView.childClickListener?.onChildClick(3)
    }
}
