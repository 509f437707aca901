package app.ui

/** The dp conversion (app.diagnostics.dpToPx) under the class name the room rank row calls it by. */
object UtilsKt {
    @JvmStatic
    fun dpToPx(dp: Int): Int = app.diagnostics.dpToPx(dp)
}
