package app.log

import app.util3.AppLogger

/**
 * The app log for the socket and push-pay code: d takes its own tag, logInfo and logDebug log
 * under this class's name. Hands on to AppLogger.
 */
object AppLog {
    private val tag: String = AppLog::class.java.simpleName

    @JvmStatic
    fun d(tag: String, msg: String?) = AppLogger.d(tag, msg)

    @JvmStatic
    fun logInfo(msg: String?) = AppLogger.info(tag, msg)

    @JvmStatic
    fun logDebug(msg: String?) = AppLogger.d(tag, msg)
}
