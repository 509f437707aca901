/*
 * Clears lastEventTime, logs, then ends the call with the opposite-offline reason; with no view
 * model only the reset and log run.
 */
package app.call.control

import app.avatar3.CallEndReason
import text.AppUtils
import app.util3.AppLogger

class OfflineAction(
    private val viewModel: VideoCallFragment
) : Function0<Unit> {
    override fun invoke() {
        viewModel.lastEventTime = 0L
        AppLogger.info(
            VideoCallFragment.TAG,
            AppUtils.stripNoiseChars("vid\$eo %cal&l u'ser( of)fli*ne")
        )
        viewModel.callViewModel?.finishCall(CallEndReason.OppositeOffline, null)
    }
}
