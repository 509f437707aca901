package utils

import android.view.View
import java.io.Closeable

/**
 * Another name for helpers kept elsewhere: the decoder hands on to
 * [app.text.AppUtils.stripNoiseChars], the rest to the members named in each.
 */
object AppUtils {
    @JvmStatic
    fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun isInterviewMode(): Boolean = app.collect.AppUtils.isInterviewMode()

    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) = app.collect.AppUtils.closeQuietly(*closeables)

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = app.diagnostics.dpToPxFloat(dp)

    /** GONE or VISIBLE; a null view is left alone. */
    @JvmStatic
    fun setVisible(view: View?, isVisible: Boolean) {
        if (view != null) app.diagnostics.setVisible(view, isVisible)
    }
}
