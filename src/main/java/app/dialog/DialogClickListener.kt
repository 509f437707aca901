/*
 * Routes one click to one of three dialog-closing paths picked by kind; target and dialog are cast
 * to the types each path expects, so a mismatch throws ClassCastException.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.chat.media.CallBizInfo
import app.pay2.PayCallback
import app.picture.PictureBaseDialog as CommonDialog

class DialogClickListener(
    private val target: Any,
    private val dialog: Dialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as Activity
                val ui = dialog as CommonDialog
                if (!activity.isFinishing && !activity.isDestroyed) ui.dismiss()
                // Runs whether or not the dismiss above happened.
                kotlin.jvm.internal.e8_2.fJ(activity)
            }

            1 -> {
                (target as PayCallback).onCancel()
                dialog.dismiss()
            }

            else -> {
                val activity = target as CallBizInfo
                val ui = dialog as CommonDialog
                // Every kind other than 0 and 1 lands here, and only isFinishing is checked, not
                // isDestroyed.
                if (!activity.isFinishing) ui.dismiss()
            }
        }
    }
}
