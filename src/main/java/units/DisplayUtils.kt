package units

import app.util3.DensityUtils

object DisplayUtils {
    /** This many dp in whole pixels, at the system display density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(null, dp.toFloat())
}
