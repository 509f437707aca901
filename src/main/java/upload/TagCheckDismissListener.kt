/*
 * On dialog dismissal, starts LiveRemindTask unless the given TextView's tag is exactly Boolean
 * true.
 */
package upload

import android.content.DialogInterface
import android.widget.TextView

class TagCheckDismissListener(val tagView: TextView): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (tagView.tag != true) {
            LiveRemindTask.start()
        }
    }

}
