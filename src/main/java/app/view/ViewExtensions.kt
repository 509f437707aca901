package app.view

import android.view.View

object ViewExtensions {
    /** Shown when [visible], else gone; a null view is left alone. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
