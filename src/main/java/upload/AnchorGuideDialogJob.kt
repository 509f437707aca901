package upload

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import app.diagnostics.ActivityUtils
import app.util3.DialogUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the after-call "goto_room" push: builds the anchor's guide dialog
 * (dialog_anchor_guide), wires its buttons and shows it. Written from AfterCallAction and its
 * "live" sibling LiveRemindDialog: the first activity inflates and owns the dialog, the second is
 * handed to the button, which joins the room as the live reminder's button does; the close icon
 * dismisses it.
 */
class AnchorGuideDialogJob(val activity: Activity, val hostActivity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = LayoutInflaters.from(activity).inflate(R.layout.dialog_anchor_guide, null)
        val dialog = DialogUtils.createCenterDialog(activity, view)
        val button = view.findViewById<TextView>(R.id.tv_btn)
        val close = view.findViewById<ImageView>(R.id.iv_close)
        button.setOnClickListener(LiveRemindButtonListener(button, button, hostActivity, dialog))
        close.setOnClickListener(LiveRemindCloseListener(close, dialog))
        // For an invalid activity the dialog is not shown.
        if (!ActivityUtils.isActivityInvalid(activity)) {
            dialog.show()
        }
    }
}
