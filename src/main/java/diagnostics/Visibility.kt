package diagnostics

import android.view.View

/** Shown when [visible], else gone. */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], else gone. */
@JvmName("setVisibleOf")
fun View.setVisible(visible: Boolean) {
    setVisible(this, visible)
}
