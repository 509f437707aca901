package app.diagnostics

import android.content.res.Resources

// Receiver and float forms of dpToPx, under the names the views import from here; the same
// rounding as dpToPxFloat.

/** dp to pixels with the system density, plus 0.5 so that a later toInt rounds. */
fun dpFloatToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density + 0.5f

@JvmName("dpFloatToPxOf")
fun Number.dpFloatToPx(): Float = dpFloatToPx(toFloat())

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)

val Int.dpToPx: Int
    get() = dpToPx(this)

/** dp to pixels, unrounded apart from the 0.5 dpFloatToPx adds. */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpFloatToPx(this)

/** The count as formatCount gives it (1999 -> 1K). */
@JvmName("formatCountOf")
fun Int.formatCount(): String = formatCount(this)
