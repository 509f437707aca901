package util

import android.content.res.Resources
import android.view.View

/** dp to px on the system display metrics, and a show-or-gone setter. */
object DimensionUtil {
    @JvmStatic
    fun dp(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpInt(dp: Int): Int = (dp(dp) + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpInt(dp)

    /** A size given in dp, as whole pixels. */
    @JvmStatic
    fun scale(dp: Int): Int = dpInt(dp)

    /** Shown when [visible], else gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
