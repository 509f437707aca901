/*
 * Handles the skip click on the anchor record screen. It always posts an AppNotifyByH5Event
 * carrying IxreVioFinishData(2), reports a skip action with the activity's fromSource and then
 * finishes the activity.
 */
package app.ixrevio

import app.analytics.EventLogger
import android.view.View
import chat.beltevik.videocall.internal.activity.IxreVioActivity
import chat.beltevik.videocall.lib_commons.event.IxreVioFinishData
import chat.beltevik.videocall.lib_commons.event.AppNotifyByH5Event
import app.eventbus.AppEventBus
import analytics.sender.ShowOptions
import text.AppUtils.stripNoiseChars
import app.util3.AppLogger

class SkipRecordClick(private val activity: IxreVioActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        AppLogger.debug(stripNoiseChars("Anc\$hor%Rec&ord"), stripNoiseChars("ski\$pBt%n"))
        // Unlike the back click, this notice is posted whatever the activity's settling-in state,
        // and it carries 2 instead of 0.
        AppEventBus.post(
            AppNotifyByH5Event(
                stripNoiseChars(
                    "anc\$hor%_re&cor'd"
                ), IxreVioFinishData(2)
            )
        )
        val eventLogger =
            EventLogger(stripNoiseChars("anc\$hor%_re&cor'd_a(cti)on"))
        eventLogger.putParam(stripNoiseChars("fro\$m"), activity.fromSource)
        eventLogger.putParam(stripNoiseChars("eve\$nt_%act&ion"), stripNoiseChars("ski\$p"))
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
        activity.finish()
    }
}
