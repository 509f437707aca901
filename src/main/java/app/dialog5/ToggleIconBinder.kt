/*
 * Sets the end drawable of the dialog's acceptingText to an open or closed settings icon, chosen
 * by the received flag.
 */
package app.dialog5

import android.widget.TextView
import app.misc.ViewUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R

class ToggleIconBinder(val host: ModifyRoomNameDialog) : Function1<Boolean, Unit> {
    override fun invoke(booleanValue: Boolean) {
        val DEFAULT_FLAGS = ModifyRoomNameDialog.DEFAULT_FLAGS
        val iconRes = if (booleanValue) R.mipmap.ic_setting_open else R.mipmap.ic_setting_close
        var acceptingText = host.acceptingText
        val localTextView: TextView? = if (acceptingText == null) null else acceptingText
        val sharedRect = ViewUtils.sharedRect
        val drawable = ResourceUtils.getDrawableById(iconRes)
        if (drawable != null) {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            // setCompoundDrawables draws with the drawable's existing bounds, so without these
            // bounds the icon would not appear.
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        // A null TextView is skipped, and a null drawable clears the end drawable.
        localTextView?.setCompoundDrawables(null, null, drawable, null)
    }
}
