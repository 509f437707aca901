/*
 * Click handler that toggles recording. A click while idle starts a recording. A click while
 * recording stops it, but only once the minimum upload duration has been reached.
 */
package app.listener2

import android.view.View
import app.text.AppUtils.Companion.stripNoiseChars
import app.util3.AppLogger
import app.util3.StopRecordingTask
import chat.beltevik.videocall.internal.widget.record.IxreVioView

class UploadRecordClickListener(private val recordView: IxreVioView) : (View) -> Unit {
    override fun invoke(it: View) {
        if (recordView.isRecording) {
            // A recording that is too short is logged and the click is ignored, so recording goes
            // on; with a minimum of 3, a click at duration 2 returns here.
            if (recordView.recordDuration < IxreVioView.getUploadMinDuration(
                    recordView
                )
            ) {
                AppLogger.instance.d(
                    stripNoiseChars("Anc\$hor%Rec&ord'Vie(w"),
                    stripNoiseChars("The\$ ti%me &is 'too( sh)ort* re+cor,dDu-rat.ion/=")
                        .plus(recordView.recordDuration)
                        .plus(stripNoiseChars(" up\$loa%dRe&cor'dMi(nDu)rat*ion+="))
                        .plus(IxreVioView.getUploadMinDuration(recordView))
                )
                return
            }
            val recorder = recordView.recorder
            if (recorder != null) {
                // The stop runs on the recorder's own executor; if recorder is null no stop task
                // is queued.
                recorder.executor.execute(StopRecordingTask(recorder, false))
            }
            // The views are reset right away, without waiting for the queued stop task.
            IxreVioView.resetViews(recordView)
            return
        }
        // Reached only when isRecording is false.
        IxreVioView.startRecording(recordView)
    }
}
