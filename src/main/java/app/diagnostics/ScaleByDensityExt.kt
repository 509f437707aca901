package app.diagnostics

/** [scaleByDensity] as the Int extension its callers use. */
fun Int.scaleByDensity(): Float = scaleByDensity(this)
