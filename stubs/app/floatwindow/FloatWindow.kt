/*
 * Stand-in for the floating-window library's floating view (the library,
 * io.github.petterpx:floatingx, is not served), under the names the me page and the sign-in
 * entrance use. The view (a given one, or its layout inflated) is added over a host ViewGroup on
 * show() and placed against the side pattern's edges, moved by the x and y offsets; hide() hides it
 * and leaves it attached for the next show. The switches this stand-in does not act on (dragging,
 * edge adsorption, immersion, focus, clipping, outside touches, dismissal) are kept as set.
 */
package app.floatwindow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.floatview.FloatController

class FloatWindow internal constructor(
    private val floatingView: View?,
    private val layoutRes: Int,
    private val side: Enum<*>?,
    private val offsetX: Float,
    private val offsetY: Float,
    private val clickListener: View.OnClickListener?,
) : FloatController {
    private var hostProvider: (() -> ViewGroup?)? = null
    private var view: View? = null

    /** The me page's builder: the layout, offsets in pixels and the side and show patterns. */
    class Builder {
        var offsetX: Float = 0f
        var offsetY: Float = 0f
        var tag: String? = null
        var layoutRes: Int = 0
        var draggable: Boolean = false
        var sidePattern: Enum<*>? = null
        var immersive: Boolean = false
        var showPattern: Enum<*>? = null
        var focusable: Boolean = true
        internal var clickListener: View.OnClickListener? = null
        internal var switchCalls = 0

        /** Applies the side pattern; counted only (the pattern is read when the view is placed). */
        fun applySidePattern() {
            switchCalls++
        }

        /** Applies the show pattern; counted only. */
        fun applyShowPattern() {
            switchCalls++
        }

        /** Builds the floating view's helper (a FloatWindow). */
        fun build(): Any = FloatWindow(null, layoutRes, sidePattern, offsetX, offsetY, clickListener)
    }

    /** Shows over the fragment's view; the control of this floating view. */
    fun bind(fragment: Fragment): FloatController {
        hostProvider = { fragment.view as? ViewGroup }
        return this
    }

    /** Shows over [parent]. */
    fun attach(parent: ViewGroup): FloatWindow {
        hostProvider = { parent }
        return this
    }

    override fun getView(): View? = view

    override fun isShowing(): Boolean {
        val current = view ?: return false
        return current.parent != null && current.visibility == View.VISIBLE
    }

    /** [isShowing] under the name the sign-in entrance asks by. */
    fun isShown(): Boolean = isShowing()

    override fun show() {
        val parent = hostProvider?.invoke() ?: return
        var current = view
        if (current == null) {
            current = floatingView ?: if (layoutRes != 0) {
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            } else {
                return
            }
            if (clickListener != null) {
                current.setOnClickListener(clickListener)
            }
            view = current
        }
        if (current.parent == null) {
            parent.addView(current, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        current.visibility = View.VISIBLE
        current.post { place(parent, current) }
    }

    override fun hide() {
        view?.visibility = View.GONE
    }

    /** Puts the view against its side's edges of the host, then moves it by the offsets. */
    private fun place(parent: ViewGroup, current: View) {
        val sideName = side?.name ?: "LEFT_OR_BOTTOM"
        val x = if (sideName.startsWith("RIGHT")) parent.width - current.width + offsetX else offsetX
        val y = if (sideName.endsWith("BOTTOM")) parent.height - current.height + offsetY else offsetY
        current.x = x
        current.y = y
    }

    companion object {
        @JvmStatic
        fun of(floatingView: View?, side: Enum<*>?, offsetX: Float, offsetY: Float, clickListener: View.OnClickListener?, layoutRes: Int = 0) =
            FloatWindow(floatingView, layoutRes, side, offsetX, offsetY, clickListener)
    }
}
