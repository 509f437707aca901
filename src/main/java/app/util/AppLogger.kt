package app.util

/** The app logger under the name these callers use; see app.util3.AppLogger. */
object AppLogger {

    @JvmField
    val instance: AppLogger = this

    @JvmStatic
    fun info(tag: String, msg: String?) = app.util3.AppLogger.info(tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String?) = app.util3.AppLogger.d(tag, msg)

    @JvmStatic
    fun e(tag: String, msg: String) = app.util3.AppLogger.e(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = app.util3.AppLogger.e(tag, msg)
}
