/*
 * Success callback for a finished recording. It always logs the audio and file. When the record
 * view has an audioTemplateConfig, it stores the new file and audio in it, sets the upload state
 * to NONE and passes the config to the permission helper. It then resets the views and sends a
 * status event with the recorded duration.
 */
package app.listener2

import analytics.params.StringLayoutUtils.putTranslatedAndGet
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.AppUtils.Companion.stripNoiseChars
import app.util3.AppLogger
import audio.AudioInfo
import audio.UploadState
import chat.beltevik.videocall.internal.widget.record.IxreVioView
import java.io.File

class RecordSuccessHandler(private val recordView: IxreVioView) : (File, AudioInfo) -> Unit {
    override fun invoke(file: File, audio: AudioInfo) {
        AppLogger.instance.d(
            stripNoiseChars("Anc\$hor%Rec&ord'Vie(w"),
            stripNoiseChars("sta\$rtR%eco&rdi'ng (onS)ucc*ess+ au,dio-=") + audio +
                stripNoiseChars(" fi\$le=") + file
        )
        // Without a template config the result is only logged: nothing is stored, the views are
        // not reset and no event is sent.
        if (recordView.audioTemplateConfig != null) {
            recordView.audioTemplateConfig?.file = file
            recordView.audioTemplateConfig?.audio = audio
            // Setting NONE replaces any upload state left over from an earlier recording in the
            // same config.
            recordView.audioTemplateConfig?.uploadState = UploadState.NONE
            // Called after all three fields are set, so the helper receives the updated config.
            recordView.permissionHelper?.onReset(recordView.audioTemplateConfig)
            IxreVioView.resetViews(recordView)
            val event = EventLogger(stripNoiseChars("anc\$hor%_re&cor'd_s(tat)us"))
            // Status value "1" here and "0" in RecordErrorHandler mark success or failure in the
            // same event.
            event.putParam(
                putTranslatedAndGet("1", event, stripNoiseChars("sta\$tus"), "dur\$ati%on"),
                recordView.recordDuration.toString()
            )
            ShowOptions.instance.send(event, false, 3)
        }
    }
}
