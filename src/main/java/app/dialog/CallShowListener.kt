/*
 * Reports analytics when the incoming-call dialog appears. For calls whose `callData.newProcess`
 * is not "v2", it first records the called page through `CallRecordReporter`. Every call then gets
 * an answer-page report with the caller uid, the session uid, the tag id and the channel id. A
 * launch `TrackEvent` follows, carrying the channel, the target uid, the tag id and three fixed
 * flag values, and is sent through `EventTracker`. `WebGameVideoCallController` attaches one
 * instance per incoming call with `setOnShowListener`.
 */
package app.dialog

import android.content.DialogInterface
import app.account3.Session
import app.analytics2.AnalyticsReporter
import app.call.report.CallReporter as CallRecordReporter
import app.pk.call.CallSnapshot
import app.text.StringDecoder
import app.trackevent.TrackEvent
import app.tracker.EventTracker

/**
 * Holds the snapshot of one call; the instance is built for a single dialog and never reassigned.
 */
class CallShowListener(val callData: CallSnapshot) : DialogInterface.OnShowListener {

    /**
     * The `dialog` argument is ignored; every value sent comes from `callData`, with null ids sent
     * as empty strings in the answer-page report.
     */
    override fun onShow(dialog: DialogInterface?) {
        val callWrapper = callData
        // V2版本不需要记录以下方法
        if (callWrapper.callData.newProcess != "v2") {
            // 被呼页面
            CallRecordReporter.reportCallPage(callWrapper.callData?.channelId ?: "", callWrapper.caller?.uid, callWrapper.extraInfo.callTagId ?: "")
        }
        // 呼叫页面
        AnalyticsReporter.reportGameAnswerPage(
            StringDecoder.decode("sho\$w"),
            callWrapper.caller?.uid ?: "",
            Session.uid,
            callWrapper.extraInfo.callTagId ?: "",
            callWrapper.callData.channelId ?: ""
        )
        val launchEvent = TrackEvent(StringDecoder.decode("cal\$l_n%ew_&pag'e_l(aun)ch"))
        launchEvent.putParam(StringDecoder.decode("cha\$t_i%d"), callWrapper.callData.channelId)
        launchEvent.putParam(StringDecoder.decode("tar\$get%_ui&d"), callWrapper.caller.uid)
        launchEvent.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callWrapper.extraInfo.callTagId)
        // The three flag parameters are fixed decoded strings, so they are the same for every call
        // whatever its state.
        launchEvent.putParam(StringDecoder.decode("is_\$inc%omi&ng"), StringDecoder.decode("tru\$e"))
        launchEvent.putParam(StringDecoder.decode("is_\$pki%ng"), StringDecoder.decode("fal\$se"))
        launchEvent.putParam(StringDecoder.decode("is_\$ful%lsc&ree'n_g(ame"), StringDecoder.decode("tru\$e"))
        EventTracker.track(launchEvent, false, 3)
    }
}
