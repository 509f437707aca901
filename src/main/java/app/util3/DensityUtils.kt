package app.util3

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * dp and sp to pixel conversions, with the context's display metrics (the system's when the
 * context is null). Integer results are rounded to the nearest pixel.
 */
object DensityUtils {

    /** Cached status bar height in pixels; 0 until a screen measures it. */
    @JvmStatic
    var statusBarHeight: Int = 0

    private fun metrics(context: Context?) =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    /** dp2px with the system's display metrics. */
    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(null, dp)

    @JvmStatic
    fun dpToIntPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun toPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

    /** [dpToPx] under the name the profile change page converts its 15dp spacing by. */
    @JvmStatic
    fun applyDensity(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun spToPx(context: Context?, sp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f).toInt()

    /** sp as a (fractional) pixel size, for text sizes. */
    @JvmStatic
    fun toSp(context: Context?, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context))
}
