package track

import android.view.View

/** Shows, removes and sizes the views a list item exposes. */
object ExposureTracker {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    /** Sets the view's layout width and height in px; a view not yet laid out keeps its params. */
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}
