package res

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.AppHolder

/** App resources read through the running application, and tag text clean-up. */
object ResUtils {
    fun getString(@StringRes resId: Int): String = AppHolder.application.getString(resId)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppHolder.application, resId)

    /** The tag as entered, without surrounding white space. */
    fun normalize(tag: String): String = tag.trim()
}
