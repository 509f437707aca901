package app.ext

import app.util3.DensityUtils

/** This many dp in pixels, at the system display density. */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(null, toFloat())
