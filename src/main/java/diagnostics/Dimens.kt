package diagnostics

import app.util3.DensityUtils

/** dp to pixels with the system display metrics, rounded. */
fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(null, dp.toFloat())
