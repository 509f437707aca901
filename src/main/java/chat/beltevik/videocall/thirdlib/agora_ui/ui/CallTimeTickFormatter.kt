package chat.beltevik.videocall.thirdlib.agora_ui.ui

import java.util.Locale

/**
 * Kind 3 of the app's two-digit formatter lambdas (the main build's app.layout.TwoDigitFormatter
 * holds kinds 2 and 7 and can't see this pending chronometer): the video call timer's tick
 * listener. It writes the whole seconds the chronometer counted as two-digit fields, hours first
 * once the call passes an hour (3725 s shows "01:02:05", 65 s "01:05").
 */
class CallTimeTickFormatter(private val kind: Int) : MyChronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: MyChronometer) {
        if (kind != 3) {
            throw IllegalStateException("unknown formatter kind $kind")
        }
        val total = chronometer.second
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val seconds = total % 60
        chronometer.text = if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }
}
