package app.util3

/** The app's logger under the name the image wall's sub-tag loader logs by. */
object Tags {
    /** Logs msg under tag as a debug line ([AppLogger.d]). */
    @JvmStatic
    fun encodeOut(tag: String, msg: String?) = AppLogger.d(tag, msg)
}
