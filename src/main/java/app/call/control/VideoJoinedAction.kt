/*
 * Handles a joined video event while ignoring its Int argument.
 */
package app.call.control

import app.collect.AppUtils
import app.text.StringDecoder

class VideoJoinedAction(val fragment: VideoCallFragment) : (Int) -> Unit {
    /**
     * Stamps the event time, calls joinCall with false, calls onConnectionFailed in interview
     * mode, then dispatches the event.
     */
    override fun invoke(value: Int) {
        fragment.lastEventTime = System.currentTimeMillis()
        VideoCallFragment.joinCall(fragment, false)
        if (AppUtils.isInterviewMode()) {
            fragment.onConnectionFailed()
        }
        fragment.dispatchEvent(
            StringDecoder.decode("anc\$hor%_us&er"),
            StringDecoder.decode("use\$rVi%deo&Joi'ned"),
            true
        )
    }
}
