package app.chat.ui

import android.content.DialogInterface

/**
 * The upload loading dialog's dismiss listener (VideoUploadController): once the dialog is gone
 * the controller stops listening to its upload job, the release it also runs when its screen is
 * destroyed.
 */
class ConfigHolder(private val controller: VideoUploadController) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        controller.uploadJob?.unregisterListeners()
    }
}
