package app.click

import android.view.View

/**
 * Click helpers under the names part of the screens use; each hands on to app.util3.ClickUtils.
 */
object ClickUtils {
    /** [action] on clicks of [view], at most one per 800 ms (app.util3.ClickUtils' throttle). */
    @JvmStatic
    fun setDebouncedClick(view: View?, action: (View) -> Unit) {
        app.util3.ClickUtils.setThrottledClickListener(view, action)
    }
}
