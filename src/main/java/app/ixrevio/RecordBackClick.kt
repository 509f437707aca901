/*
 * Handles the back click on the anchor record screen. When the activity is settling in, it first
 * posts an AppNotifyByH5Event carrying IxreVioFinishData(0), then reports a cancel action with the
 * activity's fromSource and finishes the activity.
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

class RecordBackClick(private val activity: IxreVioActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        AppLogger.debug(stripNoiseChars("Anc\$hor%Rec&ord"), stripNoiseChars("rec\$ord%Bac&kIv"))
        // Only a settling-in activity posts the finish notice; otherwise the click just reports
        // the cancel and closes.
        if (activity.isSettlingIn) {
            AppEventBus.post(
                AppNotifyByH5Event(
                    stripNoiseChars(
                        "anc\$hor%_re&cor'd"
                    ), IxreVioFinishData(0)
                )
            )
        }
        val eventLogger = EventLogger(stripNoiseChars("anc\$hor%_re&cor'd_a(cti)on"))
        eventLogger.putParam(stripNoiseChars("fro\$m"), activity.fromSource)
        eventLogger.putParam(stripNoiseChars("eve\$nt_%act&ion"), stripNoiseChars("can\$cel"))
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
        activity.finish()
    }
}
