package ext

import android.view.View

/** View visibility and size helpers. */
object ViewExt {
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** VISIBLE when visible, else GONE. */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** setVisible under the name the user card calls. */
    fun setShown(view: View, shown: Boolean) = setVisible(view, shown)

    /** dp to pixels, rounded (dpToPx under the name the user card calls). */
    fun dp(value: Int): Int = dpToPx(value)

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

/** dp to pixels with the system display metrics, rounded. */
fun dpToPx(dp: Int): Int = app.util3.DensityUtils.dpToPx(null, dp.toFloat())

/** dp to pixels with the system display metrics, unrounded. */
fun dpToPxFloat(dp: Int): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density
