package util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.AppHolder
import app.util3.AppLogger

/** App-wide helpers under the name these callers use: logging through AppLogger and app strings. */
object AppConfig {

    fun getString(@StringRes resId: Int): String = AppHolder.application.getString(resId)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppHolder.application, resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(AppHolder.application, resId)

    fun debug(tag: String, message: String?) = AppLogger.d(tag, message)

    fun info(tag: String, message: String?) = AppLogger.info(tag, message)

    fun warn(tag: String, message: String?) = AppLogger.w(tag, message)

    fun error(tag: String, message: String?) = AppLogger.e(tag, message ?: "")

    fun log(tag: String, message: String?) = AppLogger.log(tag, message)
}
