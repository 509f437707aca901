package utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.AppHolder

/** App resources read through the running application. */
object ResUtils {
    fun drawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(AppHolder.application, resId)

    fun color(@ColorRes resId: Int): Int = ContextCompat.getColor(AppHolder.application, resId)

    fun string(@StringRes resId: Int): String = AppHolder.application.getString(resId)

    /** The string formatted with [args], as Context.getString does. */
    fun getString(@StringRes resId: Int, vararg args: Any?): String = AppHolder.application.getString(resId, *args)
}
