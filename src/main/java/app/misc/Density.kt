package app.misc

import android.content.res.Resources

/** dp to pixels with the system density, rounded to the nearest pixel (as app.diagnostics does). */
fun dpToPx(dp: Int): Int = dpFloatToPx(dp.toFloat()).toInt()

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)

/** dp to pixels with the system density, plus 0.5 so that a later toInt rounds. */
fun dpFloatToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density + 0.5f

fun Number.dpFloatToPx(): Float = dpFloatToPx(toFloat())
