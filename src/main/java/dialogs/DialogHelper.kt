package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import chat.beltevik.videocall.R

/** Builds the app's confirm dialogs; the caller shows them (the room screen through its tracker). */
object DialogHelper {

    /**
     * A dialog with the content and the cancel and yes buttons: yes runs onConfirm, cancel runs
     * onCancel; either closes the dialog.
     */
    @JvmStatic
    fun showConfirm(context: Context, content: String?, onConfirm: () -> Unit, onCancel: () -> Unit): Dialog {
        return AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(R.string.comm_yes) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(R.string.comm_cancel) { dialog, _ ->
                dialog.dismiss()
                onCancel()
            }
            .create()
    }
}
