package app.widget

import android.view.View

/** Gone; a null view is left alone. */
fun View?.makeGone() {
    this?.visibility = View.GONE
}
