package app.liveroom2

import android.view.View
import android.view.ViewGroup

/**
 * Keeps the room's close container below the status bar: each time the insets change, its top
 * margin becomes the status bar height.
 */
class RoomTypeChangeHandler(private val view: View) : (Int) -> Unit {
    override fun invoke(statusBarHeight: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.topMargin != statusBarHeight) {
            params.topMargin = statusBarHeight
            view.layoutParams = params
        }
    }
}
