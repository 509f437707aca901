package util

import androidx.annotation.StringRes
import app.AppHolder

/** App resources read through the running application. */
object ResUtils {
    fun getString(@StringRes resId: Int): String = AppHolder.application.getString(resId)
}
