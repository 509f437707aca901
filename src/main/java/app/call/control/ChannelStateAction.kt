/*
 * Resets the fragment's startTimeMillis to 0, the start point FirstFrameAction measures from, and
 * logs whether the fragment is resumed.
 */
package app.call.control

import logging.LogHelper as BooleanLogHelper
import text.AppUtils

class ChannelStateAction(
    private val viewModel: VideoCallFragment
) : Function0<Unit> {
    override fun invoke() {
        viewModel.startTimeMillis = 0L
        BooleanLogHelper.appendAndLog(
            StringBuilder().append(AppUtils.stripNoiseChars("onL\$eav%eCh&ann'elL(ist)ene*r i+sRe,sum-ed=")),
            viewModel.isResumed,
            VideoCallFragment.TAG
        )
    }
}
