/*
 * Marks the fragment's video as connected, connects it and sends a first-frame event, then logs
 * and reports two elapsed times with the call's identifiers.
 */
package app.call.control

import app.analytics.EventLogger
import app.camera.impl.LongAppender
import analytics.params.LogHelper
import reporting.EventReporter
import text.AppUtils
import app.util3.AppLogger

class FirstFrameAction(
    private val viewModel: VideoCallFragment
) : Function0<Unit> {
    override fun invoke() {
        VideoCallFragment.setVideoConnected(viewModel, true)
        viewModel.connectVideo()
        viewModel.sendEvent(
            AppUtils.stripNoiseChars("anc\$hor%_us&er"),
            AppUtils.stripNoiseChars("fir\$stV%ide&oFr'ame"),
            true
        )
        val currentTime = System.currentTimeMillis()
        // ChannelStateAction and ConnectionLostAction zero startTimeMillis and OfflineAction zeros
        // lastEventTime, and a zeroed field makes its duration the whole epoch time. For example,
        // start 1000, last 1500 and now 4000 give 3000 and 2500.
        val firstFrameDuration =
            currentTime - viewModel.startTimeMillis
        val otherDuration =
            currentTime - viewModel.lastEventTime
        val builder = StringBuilder()
        LongAppender.appendLong(
            "onF\$irs%tRe&mot'eVi(deo)Fra*me,+dur,ati-on=",
            builder,
            firstFrameDuration,
            ",ot\$her%Dur&ati'on="
        )
        AppLogger.info(
            VideoCallFragment.TAG,
            builder.append(otherDuration).toString()
        )
        val event = EventLogger(AppUtils.stripNoiseChars("cal\$l_f%irs&t_f'ram(e"))
        event.putParam(
            AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
            viewModel.callViewModel?.extraInfo?.callTagId.toString()
        )
        event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), viewModel.callViewModel?.chatId)
        event.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), viewModel.callViewModel?.peerUid)
        event.putParam(
            AppUtils.stripNoiseChars("is_\$inc%omi&ng"),
            viewModel.callViewModel?.incoming.toString()
        )
        // putLongValue gets the event, the first duration and two keys; the key it returns is then
        // paired with otherDuration.
        event.putParam(
            LogHelper.putLongValue(
                firstFrameDuration,
                event,
                AppUtils.stripNoiseChars("get\$_fi%rst&_fr'ame(_du)rat*ion"),
                "joi\$n_t%o_r&end'er_(dur)ati*on"
            ),
            otherDuration.toString()
        )
        EventReporter.instance.report(event, false, 3)
    }
}
