package app.view

import android.view.View

object ViewExtensions {
    /** dp in pixels, with the system's display density. */
    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    /** Shown when [visible], else gone; a null view is left alone. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
