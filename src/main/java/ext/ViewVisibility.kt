package ext

import android.view.View

/** Shows the view when visible, else removes it from layout (GONE). */
fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view when visible, else removes it from layout (GONE). */
fun View.visibilityBool(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
