/*
 * Click handler that, when hasCameraAndAudio reports false, shows the no-rationale permission
 * dialog with a RecordCancelListener and logs an error. With permission, it hides
 * prepareRecordLayout, shows recordLayout and then starts the recorder preview on the fragment's
 * camera view.
 */
package app.videocall.ui

import android.view.View
import app.dialog.PermissionDialogs2
import app.misc.ViewUtils
import app.text.StringDecoder
import app.util3.AppLogger

internal class RecordPermissionAction(
    private val fragment: VideoRecordFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (!PermissionDialogs2.hasCameraAndAudio()) {
            PermissionDialogs2.showPermissionDialogNoRationale(fragment.requireActivity())
                .setOnCancelListener(RecordCancelListener())
            AppLogger
                .e(
                    StringDecoder.stripNoiseChars("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
                    StringDecoder.stripNoiseChars("rec\$ord%Now& no' pe(rmi)ssi*on")
                )
        } else {
            val visibility = fragment.prepareRecordLayout
            // The layouts are switched before startPreview is called, so recordLayout is already
            // visible when the preview starts.
            ViewUtils.makeGone(visibility)

            val visibility2 = fragment.recordLayout
            ViewUtils.makeVisible(visibility2)

            val recorder = fragment.getRecorder()
            recorder.startPreview(fragment.cameraView)
        }
    }
}
