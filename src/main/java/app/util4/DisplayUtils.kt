package app.util4

import android.content.res.Resources
import android.view.View

object DisplayUtils {
    /** dp to pixels with the system density, plus 0.5 so that a later toInt rounds. */
    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dpFloatToPx(dp.toFloat())

    /** [dpToPxFloat] under the name the picture-in-picture window's offsets are scaled by. */
    @JvmStatic
    fun scaleByDensity(dp: Int): Float = dpToPxFloat(dp)

    @JvmStatic
    fun dpFloatToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density + 0.5f

    /** dp to whole pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPxFloat(dp).toInt()

    /** Shown when [visible], else gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
