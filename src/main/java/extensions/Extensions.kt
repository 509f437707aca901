package extensions

import android.view.View

/** Shows the view when visible, else removes it from layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the click listener of view. */
fun setOnViewClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(onClick)

/** This many dp in pixels, with the system's display density. */
val Float.dp: Float
    get() = this * android.content.res.Resources.getSystem().displayMetrics.density
