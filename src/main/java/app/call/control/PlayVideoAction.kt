/*
 * Connects the fragment's video and sends one event, without setting the connected flag or
 * reporting timings as FirstFrameAction does.
 */
package app.call.control

import text.AppUtils

class PlayVideoAction(
    private val viewModel: VideoCallFragment
) : Function0<Unit> {
    override fun invoke() {
        viewModel.connectVideo()
        viewModel.sendEvent(
            AppUtils.stripNoiseChars("anc\$hor%_us&er"),
            AppUtils.stripNoiseChars("fir\$stV%ide&oFr'ame(Dec)ode*d"),
            true
        )
    }
}
