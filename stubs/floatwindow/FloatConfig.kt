/*
 * Stand-in for the floating-window library's window config and its builder (the library,
 * io.github.petterpx:floatingx, is not served), under the names the floating video's factory
 * builds it by. The built config carries what the window is placed and made from: the layout, the
 * side (an app.geometry.Anchor), the x and y offsets in pixels and the click listener, plus a tag
 * and the logger its errors go to. The switches this stand-in does not act on (parent, focus,
 * clipping, touch mode, rotation) are kept as set.
 */
package floatwindow

import android.graphics.Rect
import android.view.View
import app.geometry.Anchor
import app.geometry.GameMode

class FloatConfig(
    val layoutRes: Int,
    val gravity: Anchor?,
    val offsetX: Float,
    val offsetY: Float,
    val clickListener: View.OnClickListener?,
) {
    /** The tag the window is known by, once set. */
    var windowTag: String? = null

    /** Where the window's errors are logged (Android's log, under [Logger.tag]). */
    val logger = Logger("FloatWindow", true)

    class Logger(val tag: String, val isEnabled: Boolean)

    fun setTag(tag: String) {
        windowTag = tag
    }

    class FloatViewBuilder {
        var parent: View? = null
        var layoutRes: Int = 0
        var focusable: Boolean = true
        var gravity: Anchor? = null
        var clipBounds: Boolean = false
        var clipRect: Rect? = null
        var anchorMode: GameMode? = null
        var offsetX: Float = 0f
        var offsetY: Float = 0f
        var currentRotation: Boolean = false
        var clickListener: View.OnClickListener? = null
        var layoutFinished: Boolean = false

        /** Marks the layout settings done (they are read when the config is built). */
        fun finishLayout() {
            layoutFinished = true
        }

        /** Drops the clip rect, so clipping (when on) follows the view's own bounds. */
        fun clearClipRect() {
            clipRect = null
        }

        /** The config of the window these settings describe (a FloatConfig). */
        fun build(): Any = FloatConfig(layoutRes, gravity, offsetX, offsetY, clickListener)
    }
}
