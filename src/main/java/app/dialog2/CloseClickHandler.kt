/*
 * Handles the close click of the notification guide by posting a close event first and then
 * dismissing the dialog.
 */
package app.dialog2

import android.view.View
import app.text.StringDecoder

class CloseClickHandler(private val dialog: SystemNotificationGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        SystemNotificationGuideDialog.postSystemNotificationEvent(StringDecoder.decode("clo\$se"))
        dialog.dismiss()
    }
}
