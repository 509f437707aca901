package views

import android.view.View

/** Shown when [shown], else gone; the same flag sense as app.diagnostics.setGone. */
fun View.setGone(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}
