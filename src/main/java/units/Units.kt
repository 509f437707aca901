package units

import android.content.res.Resources

/** dp to pixels with the system display metrics, unrounded. */
fun dpToPxFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
