package extensions

import android.content.res.Resources
import android.view.View

/** Shows the view when visible, else removes it from layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** dp to pixels with the system display metrics, unrounded. */
fun Int.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

/** Sets the click listener of view. */
fun setOnViewClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)
