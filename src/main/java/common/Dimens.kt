package common

import android.content.res.Resources
import app.util3.DensityUtils

/** dp to pixels with the system display metrics, rounded. */
fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(null, dp.toFloat())

/** dp to pixels with the system display metrics, unrounded. */
fun dpFloatToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
