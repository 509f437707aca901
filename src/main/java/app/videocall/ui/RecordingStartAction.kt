/*
 * Click handler that posts a CallbackRunnable to the recorder's background handler. Without
 * waiting for it, the handler then switches the UI. recordLayout becomes invisible and
 * prepareRecordLayout visible, the record buttons are updated with true, and the record button
 * shows ic_recording_start.
 */
package app.videocall.ui

import android.view.View
import app.misc.ViewUtils
import app.runtime.CallbackRunnable
import chat.beltevik.videocall.R

internal class RecordingStartAction(
    private val fragment: VideoRecordFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        val recorder = fragment.getRecorder()
        recorder.backgroundHandler.post(CallbackRunnable(recorder, 7))

        val visibility = fragment.recordLayout
        ViewUtils.makeInvisible(visibility)

        val visibility2 = fragment.prepareRecordLayout
        ViewUtils.makeVisible(visibility2)

        fragment.updateRecordButtons(true)

        fragment.cameraRecordButton.setImageResource(R.mipmap.ic_recording_start)
    }
}
