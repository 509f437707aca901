package app.views

import android.view.View

/** Shown when [shown], else gone; the same flag sense as app.diagnostics.setGone. */
fun setGone(view: View, shown: Boolean) {
    view.visibility = if (shown) View.VISIBLE else View.GONE
}
