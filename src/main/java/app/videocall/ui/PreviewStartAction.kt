/*
 * Click handler that, when hasCameraAndAudio reports false, shows the no-rationale permission
 * dialog with a ReversePermissionCancelListener and logs an error. Otherwise it posts a
 * TaskRunnable to the recorder's background handler and starts the preview on the fragment's
 * camera view.
 */
package app.videocall.ui

import android.view.View
import app.dialog.PermissionDialogs2
import app.socialgame.TaskRunnable
import app.text.StringDecoder
import app.util3.AppLogger

internal class PreviewStartAction(
    private val fragment: VideoRecordFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!PermissionDialogs2.hasCameraAndAudio()) {
            PermissionDialogs2.showPermissionDialogNoRationale(fragment.requireActivity()).setOnCancelListener(ReversePermissionCancelListener())
            AppLogger.e(StringDecoder.stripNoiseChars("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"), StringDecoder.stripNoiseChars("rev\$ers%e n&o p'erm(iss)ion"))
        } else {
            val recorder = fragment.getRecorder()
            // post only queues the task, so startPreview below runs on this thread without waiting
            // for it.
            recorder.backgroundHandler.post(TaskRunnable(recorder, 5))

            val recorder2 = fragment.getRecorder()
            recorder2.startPreview(fragment.cameraView)
        }
    }
}
