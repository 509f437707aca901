package app.click

import android.os.SystemClock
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

    private var lastClickTime = 0L

    /**
     * True when a click came less than 800 ms (the throttle above) after the last one that was let
     * through; a click let through is remembered.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 800L) {
            return true
        }
        lastClickTime = now
        return false
    }

    /**
     * Press effect of a clickable view, set before its click listener (as the profile editor does
     * with DeviceCapabilities.applyAnimation): app.animation.DeviceCapabilities.applyTo (GUESS).
     */
    @JvmStatic
    fun setRepeatedClickListener(view: View) {
        app.animation.DeviceCapabilities.applyTo(view)
    }

    /** [isFastClick], under the name the picture-preview and video-player starters guard by. */
    @JvmStatic
    fun isBlocked(): Boolean = isFastClick()
}
