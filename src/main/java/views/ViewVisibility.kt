package views

import android.view.View

/** Shown when [shown], else gone; the same flag sense as app.diagnostics.setGone. */
fun View.setGone(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}

/** [View.setVisible] in the static form the floating live stream calls it by: setVisible(view, visible). */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
