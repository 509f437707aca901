package utils

import app.util3.AppLogger

/** Log lines through the app logger. */
object LogUtils {
    fun info(tag: String, message: String?) = AppLogger.info(tag, message)

    fun debug(tag: String, message: String?) = AppLogger.d(tag, message)
}
