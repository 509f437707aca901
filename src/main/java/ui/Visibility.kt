package ui

import android.view.View

/** Shown when [visible], else gone; a null view is left alone. */
fun setVisible(view: View?, visible: Boolean) {
    view?.visibility = if (visible) View.VISIBLE else View.GONE
}
