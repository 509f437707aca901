package app.upload

import app.util3.AppLogger

/**
 * Logger of the monitoring and upload code, one method per level; it writes through AppLogger.
 * Logger, logger and shared are this object under the names its callers use.
 */
object ErrorLogger {

    @JvmField
    val Logger: ErrorLogger = this

    @JvmField
    val logger: ErrorLogger = this

    @JvmField
    val shared: ErrorLogger = this

    fun d(tag: String, msg: String?) {
        AppLogger.d(tag, msg)
    }

    fun debug(tag: String, msg: String?) {
        AppLogger.d(tag, msg)
    }

    fun i(tag: String, msg: String?) {
        AppLogger.info(tag, msg)
    }

    fun w(tag: String, msg: String?) {
        AppLogger.warn(tag, msg ?: "")
    }

    fun e(tag: String, msg: String?) {
        AppLogger.e(tag, msg ?: "")
    }

    /** [e] under the name the supervisor connection's steps log errors by. */
    fun error(tag: String, msg: String?) {
        e(tag, msg)
    }

    /** [e] with its throwable, under the same name. */
    fun error(tag: String, msg: String?, tr: Throwable?) {
        e(tag, msg, tr)
    }

    fun e(tag: String, msg: String?, tr: Throwable?) {
        if (tr == null) {
            AppLogger.e(tag, msg ?: "")
        } else {
            AppLogger.e(tag, msg ?: "", tr)
        }
    }
}
