package app.core

import android.view.View
import app.util3.DensityUtils

/** Shown when [condition], else gone; a null view is left alone. */
fun View?.showIf(condition: Boolean) {
    this?.visibility = if (condition) View.VISIBLE else View.GONE
}

/** This many dp in pixels, at the system display density. */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(null, toFloat())
