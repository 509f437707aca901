package app.chat.ui

import android.content.DialogInterface

/**
 * Dismiss listener of an upload controller's loading dialog (set by VideoUploadView and the
 * profile editor's video list): closing the dialog stops the running capture/transcode, so no late
 * transcoder callback reopens UI for it (GUESS: nothing in the tree shows the original step).
 */
class DialogDismissListener(private val controller: VideoUploadController2) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        controller.stopCapture()
    }
}
