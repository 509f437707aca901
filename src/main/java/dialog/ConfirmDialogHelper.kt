package dialog

import android.app.Activity
import android.app.AlertDialog
import chat.beltevik.videocall.R

/** Shows a confirm dialog: the message, a cancel button and the positive button, which runs [onConfirm]. */
object ConfirmDialogHelper {

    @JvmStatic
    fun showConfirm(activity: Activity, message: String, positiveText: String, onConfirm: () -> Unit) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(R.string.comm_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
