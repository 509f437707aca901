package app.screen

import android.content.Context
import android.content.res.Resources

/** The device screen's size and the system status bar's height. */
object ScreenUtils {

    /** The screen's width in pixels. */
    @JvmStatic
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /** The status bar's height in pixels, from the system dimen; 0 when the system names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
