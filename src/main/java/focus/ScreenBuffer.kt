package focus

/** One shared two-int buffer for window locations, read out right after each call fills it (main thread only). */
object ScreenBuffer {
    @JvmField
    val buffer = IntArray(2)
}
