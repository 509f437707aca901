package app.popup

import android.view.View
import android.view.ViewGroup
import app.floatwindow.FloatWindow

/**
 * The floating-window builder under the names the chat page's intimate-space entrance uses (the
 * same library as [GameHelper], another version of its builder): the x and y offsets in pixels
 * (width, height), a given view (anchorView) or the layout inflated (layoutRes), the side it sits
 * on (anchor) and the display mode; show(parent) gives the floating view over that ViewGroup,
 * which its owner then shows and hides. The other switches (cancelable, dismissal on touch, auto
 * dismissal) are kept as set: the floating view neither drags nor dismisses itself.
 */
class AfterCallAction internal constructor(private val config: Builder) {

    class Builder {
        var width: Float = 0f
        var height: Float = 0f
        var anchorView: View? = null
        var layoutRes: Int = 0
        var isCancelable: Boolean = false
        var anchor: Enum<*>? = null
        var dismissOnTouch: Boolean = false
        var mode: Enum<*>? = null
        var autoDismiss: Boolean = true
        internal var clickListener: View.OnClickListener? = null
        internal var switchCalls = 0

        /** Applies the side; counted only (the side is read when the view is placed). */
        fun applyPosition() {
            switchCalls++
        }

        /** Applies the display mode; counted only. */
        fun applyStyle() {
            switchCalls++
        }

        fun build(): AfterCallAction = AfterCallAction(this)
    }

    /** The floating view over [parent], not yet shown. */
    fun show(parent: ViewGroup): FloatWindow =
        FloatWindow.of(config.anchorView, config.anchor, config.width, config.height, config.clickListener, config.layoutRes)
            .attach(parent)
}
