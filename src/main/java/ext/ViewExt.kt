package ext

import android.view.View

/** View visibility and size helpers. */
object ViewExt {
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** VISIBLE when visible, else GONE. */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }

    /** Sets the view's layout height in pixels. */
    fun setHeight(height: Int, view: View) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
