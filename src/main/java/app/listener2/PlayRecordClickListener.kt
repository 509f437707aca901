/*
 * Click handler that passes the record view's recordedConfig to its permission helper. If that
 * config is null it writes a debug log and does nothing else.
 */
package app.listener2

import android.view.View
import app.text.AppUtils.Companion.stripNoiseChars
import app.util3.AppLogger
import chat.beltevik.videocall.internal.widget.record.IxreVioView

class PlayRecordClickListener(private val recordView: IxreVioView) : (View) -> Unit {
    override fun invoke(it: View) {
        val recordedConfig = recordView.recordedConfig
        if (recordedConfig == null) {
            AppLogger.instance.d(
                stripNoiseChars("Anc\$hor%Rec&ord'Vie(w"),
                stripNoiseChars("pla\$yRe%cor&d r'eco(rdF)ile* is+ nu,ll")
            )
            return
        }
        // If permissionHelper is null the call is skipped and nothing is logged, unlike the
        // null-config case above.
        recordView.permissionHelper?.onStateChanged(recordedConfig)
    }
}
