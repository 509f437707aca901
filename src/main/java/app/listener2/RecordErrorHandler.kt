/*
 * Error callback for a failed recording. It logs the exception, shows a toast, and sends a status
 * event with the stored duration and the error message. It then puts the record view's controls
 * back into their idle layout and clears the recording flag.
 */
package app.listener2

import analytics.params.ComposeMeasureHelper.logException as buildExceptionLog
import analytics.params.StringLayoutUtils.putTranslatedAndGet
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.AppUtils.Companion.stripNoiseChars
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.record.IxreVioView
import ui.util.ViewAnimations.hide
import ui.util.ViewAnimations.show

class RecordErrorHandler(private val recordView: IxreVioView) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        val logger = AppLogger.instance
        val tag = stripNoiseChars("Anc\$hor%Rec&ord'Vie(w")
        buildExceptionLog(
            "sta\$rtR%eco&rdi'ng (onE)rro*r ",
            StringBuilder(),
            error,
            logger,
            tag
        )
        ToastUtils.showShortResource(R.string.recording_error)
        val event = EventLogger(stripNoiseChars("anc\$hor%_re&cor'd_s(tat)us"))
        // putTranslatedAndGet adds the status value "0" to the event and returns the key under
        // which the duration goes next; RecordSuccessHandler makes the same call with "1".
        val durationKey = putTranslatedAndGet("0", event, stripNoiseChars("sta\$tus"), "dur\$ati%on")
        event.putParam(durationKey, recordView.recordDuration.toString())
        // A null message becomes the text "null" through toString, so this parameter is always
        // present.
        event.putParam(stripNoiseChars("rea\$son"), error.message.toString())
        ShowOptions.instance.send(event, false, 3)
        // The button icon goes back to the start image while the button and hint are hidden; the
        // timer text is reset and shown with the wave and tip views.
        recordView.binding.recordButton.setImageResource(R.mipmap.icon_anchor_record_start)
        hide(recordView.binding.hintView)
        hide(recordView.binding.recordButton)
        recordView.binding.timeText.text = stripNoiseChars("00:\$00")
        show(recordView.binding.timeText)
        show(recordView.binding.waveView)
        show(recordView.binding.tipView)
        // Cleared last, so the next click in UploadRecordClickListener starts a new recording
        // instead of trying to stop one.
        recordView.isRecording = false
    }
}
