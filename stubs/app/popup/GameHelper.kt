/*
 * Stand-in for the floating-window library's helper builder (the library,
 * io.github.petterpx:floatingx, is not served) under the names the sign-in entrance uses: the
 * floating view (anchor), its x and y offsets in pixels (topOffset, bottomOffset), the side it sits
 * on and the display mode; attach(parent) gives the floating view over that ViewGroup. The other
 * switches (gravity, dismissal, clipping, outside touches, the mode) are kept as set: this
 * stand-in neither drags nor clips the view.
 */
package app.popup

import android.view.View
import android.view.ViewGroup
import app.floatwindow.FloatWindow

class GameHelper internal constructor(private val config: Builder) {

    class Builder {
        var topOffset: Float = 0f
        var bottomOffset: Float = 0f
        var gravity: Int = 0
        var anchor: View? = null
        var isDismissible: Boolean = false
        var side: Enum<*>? = null
        var clip: Boolean = false
        var mode: Enum<*>? = null
        var outside: Boolean = true
        internal var clickListener: View.OnClickListener? = null
        internal var switchCalls = 0

        /** Applies the side; counted only (the side is read when the view is placed). */
        fun applySide() {
            switchCalls++
        }

        /** Applies the display mode; counted only. */
        fun applyMode() {
            switchCalls++
        }

        /** Builds the helper (a GameHelper). */
        fun build(): Any = GameHelper(this)
    }

    /** The floating view over [parent]. */
    fun attach(parent: ViewGroup): FloatWindow =
        FloatWindow.of(config.anchor, config.side, config.topOffset, config.bottomOffset, config.clickListener).attach(parent)
}
