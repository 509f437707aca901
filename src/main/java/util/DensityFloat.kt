package util

import android.content.Context
import android.util.TypedValue

/** dp to pixels as a Float, with the context's display metrics (for text sizes and paints). */
object DensityFloat {
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
