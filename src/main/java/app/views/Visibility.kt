package app.views

import android.view.View

/** Shown when [shown], else gone; the same flag sense as app.diagnostics.setGone. */
fun setGone(view: View, shown: Boolean) {
    view.visibility = if (shown) View.VISIBLE else View.GONE
}

/** Visible; a null view is left alone. */
fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

/** Invisible; a null view is left alone. */
fun View?.setInvisible() {
    this?.visibility = View.INVISIBLE
}

/** Gone; a null view is left alone. */
fun View?.setGone() {
    this?.visibility = View.GONE
}
