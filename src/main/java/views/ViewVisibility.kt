package views

import android.view.View

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [shown], else gone; the same flag sense as app.diagnostics.setGone. */
fun View.setGone(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}
