/*
 * Handles a dialog's dismissal in one of three ways picked by kind: forwarding to and then
 * clearing a DialogUiState, sending an analytics event and starting LiveRemindTask unless a
 * TextView's tag is true, or clearing CallActivity.permissionDialog2.
 */
package app.dialog

import android.content.DialogInterface
import android.widget.TextView
import analytics.params.EventParams
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.call3.CallActivity
import app.text.AppUtils
import upload.LiveRemindTask

class DismissListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                val state = target as DialogUiState
                // The stored listener runs before the fields are nulled, so a later dismissal with
                // the same state finds nothing left to forward.
                state.dismissListener?.onDismiss(dialogInterface)
                state.listener?.dialog?.dismiss()
                state.apply { listener = null; this.binding = null; dialog = null; dismissListener = null }
            }

            1 -> {
                val textView = target as TextView
                // The tag is compared with Boolean true, so a null tag or any non-Boolean tag
                // still sends the event and starts LiveRemindTask.
                if (textView.tag != true) {
                    val action = AppUtils.stripNoiseChars("clo\$se")
                    val anchor = AppUtils.stripNoiseChars("")
                    val event = EventLogger(AppUtils.stripNoiseChars("ent\$er_%par&ty_'pop(_up"))
                    EventParams.putParams("eve\$nt_%act&ion", event, action, "ent\$er_%anc&hor'_ui(d", anchor)
                    EventSender.send(event, false, 3)
                    LiveRemindTask.start()
                }
            }

            else -> (target as CallActivity).permissionDialog2 = null
        }
    }
}
