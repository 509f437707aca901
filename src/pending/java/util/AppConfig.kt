package util

import androidx.annotation.StringRes
import app.AppHolder
import app.util3.AppLogger

/** App-wide helpers under the name these callers use: logging through AppLogger and app strings. */
object AppConfig {

    fun getString(@StringRes resId: Int): String = AppHolder.application.getString(resId)

    fun debug(tag: String, message: String?) = AppLogger.d(tag, message)

    fun info(tag: String, message: String?) = AppLogger.info(tag, message)

    fun warn(tag: String, message: String?) = AppLogger.w(tag, message)

    fun error(tag: String, message: String?) = AppLogger.e(tag, message ?: "")

    fun log(tag: String, message: String?) = AppLogger.log(tag, message)
}
