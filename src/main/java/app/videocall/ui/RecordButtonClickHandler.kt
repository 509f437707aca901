/*
 * Toggles recording when the record button is tapped, using the recorder's started flag to pick
 * the branch. Stopping restores the idle buttons, stops the timer (which stores the duration) and
 * queues the stop on the recorder's handler. Starting switches the buttons to the recording look,
 * sends a tracking event and launches startRecording, whose progress comes back through
 * RecordingStateHandler.
 */
package app.videocall.ui

import android.view.View
import app.analytics.EventLogger
import app.camera.RecordErrorHandler as RecordExceptionHandler
import app.text.AppUtils
import app.tracking.TrackEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RecordButtonClickHandler(val fragment: VideoRecordFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        with(fragment) {
            val isRecording: Boolean = getRecorder().started.get()
            updateRecordButtons(isRecording)
            if (isRecording) {
                updateRecordButtons(true)
                toggleTimer(false)
                val recorder = getRecorder()
                recorder.handler.post { recorder.stopRecording() }
            } else {
                val recorder = getRecorder()
                val surfaceView = cameraView
                val stateHandler = RecordingStateHandler(this)
                val event = TrackEvent(AppUtils.obfuscateTag("act\$ion%_re&cor'd"))
                event.put(AppUtils.obfuscateTag("sub\$_ac%tio&n"), AppUtils.obfuscateTag("rec\$ord"))
                event.put("cid", recorder.cid)
                event.put(AppUtils.obfuscateTag("rev\$ers%e"), recorder.reversed.toString())
                EventLogger.send(event, false, 3)
                // A fresh scope per tap runs on the recorder's dispatcher; failures in
                // startRecording go to RecordErrorHandler with the same state handler instead of
                // being thrown to the caller.
                CoroutineScope(
                    recorder.dispatcher + SupervisorJob() + RecordExceptionHandler(recorder, stateHandler)
                ).launch {
                    recorder.startRecording(surfaceView, stateHandler)
                }
            }
        }
    }

}
