package mathutil

/** Linear interpolation as the colour blend calls it: the step from start to end, scaled by the fraction, added to the base (the start). */
object Interpolation {
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
