/*
 * Resets startTimeMillis to 0, the start point FirstFrameAction measures from, and logs one info
 * line.
 */
package app.call.control

import text.AppUtils
import app.util3.AppLogger

class ConnectionLostAction(   private val viewModel: VideoCallFragment
) : Function0<Unit> {
    override fun invoke() {
        viewModel.startTimeMillis = 0L
        AppLogger.info(
            VideoCallFragment.TAG,
            AppUtils.stripNoiseChars("onC\$onn%ect&ion'Los(t")
        )
    }
}
