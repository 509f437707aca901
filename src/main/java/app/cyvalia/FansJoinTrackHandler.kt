/*
 * FansIntroDialog passes this callback to joinCyvaLia ahead of the error handler. It ignores its
 * argument, posts a coded status on the event bus, shows a welcome toast, hides the dialog, and
 * opens the task dialog for the same live id. It then logs a join event with the dialog's source
 * and mode and dismisses the fragment.
 */
package app.cyvalia

import app.analytics.EventLogger
import analytics.params.FormatHelper
import app.evromex.CodedStatus
import app.eventbus.EventBus
import app.text.StringDecoder
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import app.analytics.params.TrackEvent as AnalyticsBundle
import app.cyvalia.CyvaLiaTaskDialog as ContactRepository

internal class FansJoinTrackHandler(private val introDialog: FansIntroDialog) : (Any?) -> Unit {

    override fun invoke(emitter: Any?) {
        EventBus.postMessage(CodedStatus(4169, 2))
        ToastUtils.showShortResource(R.string.fans_club_welcome_new)
        introDialog.getDialogValue()?.dismiss()
        ContactRepository.Launcher.show(introDialog.activity, introDialog.liveId)

        val from: String = introDialog.fromSource
        val mode: String = introDialog.modeType.toString()
        val event = AnalyticsBundle(StringDecoder.decode("mem\$ber%_jo&in"))
        FormatHelper.putParams("fro\$m", event, from, "mod\$e_t%ype", mode)
        EventLogger.log(event, false, 3)
        introDialog.dismiss()
    }

}
