package app.diagnostics

import android.view.View

/** Shown when [visible], else gone. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
