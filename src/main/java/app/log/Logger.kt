package app.log

import app.util3.AppLogger

/** Log lines by tag under the names these callers use; everything goes to AppLogger. */
object Logger {

    /** The tag a component logs under: its name. */
    @JvmStatic
    fun tagOf(name: String): String = name

    @JvmStatic
    fun d(tag: String, msg: String?) = AppLogger.d(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String?) = AppLogger.d(tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String?) = AppLogger.info(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String?) = AppLogger.info(tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = AppLogger.info(tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String?) = AppLogger.warn(tag, msg ?: "")

    @JvmStatic
    fun warn(tag: String, msg: String?) = AppLogger.warn(tag, msg ?: "")

    @JvmStatic
    fun error(tag: String, msg: String?) = AppLogger.e(tag, msg ?: "")
}
