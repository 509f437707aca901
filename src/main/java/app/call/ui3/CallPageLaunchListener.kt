/*
 * When the call page dialog is shown, it may report the call, records the show time and logs a
 * launch event. The report goes to CallReporter with the channel id, the caller's uid and the call
 * tag id, and only for calls whose newProcess is not "v2". The show time goes into the shared
 * startTimeRef, so code holding the same Ref.LongRef can read it later. The event is built in an
 * EventLogger with the channel id, the caller's uid, values added through SizeUtils and
 * StringLayoutUtils, and the pk flag, then passed to ShowOptions.
 */
package app.call.ui3

import app.call.ui3.IncomingCallController as AudioProfile

import android.content.DialogInterface
import analytics.params.SizeUtils
import analytics.params.StringLayoutUtils
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.call.report.CallReporter
import app.pk.call.CallSnapshot
import app.text.AppUtils
import kotlin.jvm.internal.Ref

class CallPageLaunchListener(
    val callInfo: CallSnapshot,
    val startTimeRef: Ref.LongRef,
    val callState: AudioProfile,
) : android.content.DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val info = callInfo
        // Only an exact "v2" skips the report. A null or any other value still reports.
        val flag = info.callData.newProcess == "v2"
        val callExtraInfo = info.extraInfo
        val callParamsTo = info.caller
        val callData = info.callData
        if (!flag) {
            CallReporter.report(
                callData.channelId ?: AppUtils.stripNoiseChars(""),
                callParamsTo.uid,
                callExtraInfo.callTagId ?: AppUtils.stripNoiseChars(""),
            )
        }
        // Stamped on every show, so showing the dialog again overwrites the earlier time.
        startTimeRef.element = System.currentTimeMillis()
        val helper = EventLogger(AppUtils.stripNoiseChars("cal\$l_n%ew_&pag'e_l(aun)ch"))
        helper.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), callData.channelId)
        helper.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), callParamsTo.uid)
        // The nested helpers each receive the same logger, and the outer call returns the key
        // under which the pk flag is stored as a string.
        helper.putParam(
            StringLayoutUtils.putTranslatedAndGet(
                "tru\$e",
                helper,
                SizeUtils.setCallTagAndTranslate(
                    callExtraInfo,
                    helper,
                    AppUtils.stripNoiseChars("cal\$l_t%ag_&id"),
                    "is_\$inc%omi&ng",
                ),
                "is_\$pki%ng",
            ),
            callState.pkFlag.toString(),
        )
        ShowOptions.invokeWithDefaults(helper, false, 3)
    }
}
