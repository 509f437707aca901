package popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import app.account3.AccountRepository
import app.util2.ReviewFlags

/** Popup windows, and the account checks that decide which popups and actions a screen offers. */
object PopupHelper {

    /**
     * Shows content in a focusable popup of the given size below anchor, offsetY pixels down; a tap
     * outside dismisses it.
     */
    @JvmStatic
    fun showPopup(anchor: View, content: View, width: Int, height: Int, offsetY: Int): PopupWindow {
        val popup = PopupWindow(content, width, height, true)
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.showAsDropDown(anchor, 0, offsetY)
        return popup
    }

    /** Whether this is the anchor side of the app (calls and tabs then use the anchor's variants). */
    /** [showPopup] under the name the login screen's country list opens its popup by. */
    @JvmStatic
    fun show(anchor: View, content: View, width: Int, height: Int, offsetY: Int): PopupWindow =
        showPopup(anchor, content, width, height, offsetY)

    @JvmStatic
    fun isEnabled(): Boolean = AccountRepository.isAnchorRole()

    /** Whether interactions are limited, as in the version under store review. */
    @JvmStatic
    fun isLimited(): Boolean = ReviewFlags.isReviewVersion
}
