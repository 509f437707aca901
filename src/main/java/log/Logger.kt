package log

import app.util3.AppLogger

/** The app log under the name the audio, live-push and other code imports; hands on to AppLogger. */
object Logger {
    @JvmStatic
    fun d(tag: String, msg: String?) = AppLogger.d(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String?) = AppLogger.info(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = AppLogger.info(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String?) = AppLogger.w(tag, msg)

    @JvmStatic
    fun e(tag: String, msg: String?) = AppLogger.e(tag, msg ?: "")

    @JvmStatic
    fun error(tag: String, msg: String?) = AppLogger.e(tag, msg ?: "")

    @JvmStatic
    fun i(tag: String, msg: String?) = AppLogger.info(tag, msg)

    /** A log tag kept by a screen (its tagName is passed to the log calls). */
    class Tag(val tagName: String)
}
