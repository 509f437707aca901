/*
 * Duration callback that stores each reported duration on the record view, logs it, and refreshes
 * the on-screen timer text.
 */
package app.listener2

import analytics.params.StringLayoutUtils.appendTranslatedLong
import app.text.AppUtils.Companion.stripNoiseChars
import app.util3.AppLogger
import app.util3.TimerFlowKt.formatDuration
import chat.beltevik.videocall.internal.widget.record.IxreVioView

class RecordDurationListener(private val recordView: IxreVioView) : (Long) -> Unit {
    override fun invoke(duration: Long) {
        // Narrowed to Int; a value above Int.MAX_VALUE would wrap. UploadRecordClickListener and
        // both status events read this field.
        recordView.recordDuration = duration.toInt()
        AppLogger.instance.d(
            stripNoiseChars("Anc\$hor%Rec&ord'Vie(w"),
            appendTranslatedLong(
                "sta\$rtR%eco&rdi'ng (onD)ura*tio+nUp,dat-e d.ura/tio0n=",
                StringBuilder(),
                duration
            )
        )
        // formatDuration receives duration times 1000, so a reported 65 is passed as 65000.
        val durationText = formatDuration(duration * 1000)
        recordView.binding.timeText.text = durationText
    }
}
