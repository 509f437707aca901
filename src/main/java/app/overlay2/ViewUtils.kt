/*
 * Gives the activity's decor view as a FrameLayout, or null when that cast throws, and moves a
 * view under a new parent after detaching it from any other parent.
 */
package app.overlay2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

object ViewUtils {

    @JvmStatic
    fun getDecorLayout(activity: Activity): FrameLayout? {
        return try {
            activity.window.decorView as FrameLayout
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun addViewSafely(parent: ViewGroup, view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        // A view that is already a child of this parent is left where it is, so it is not removed
        // and re-added.
        if (parent == view.parent) return

        (view.parent as? ViewGroup)?.removeView(view)

        if (params == null) {
            parent.addView(view)
        } else {
            parent.addView(view, params)
        }
    }
}
