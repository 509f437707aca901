package views

import android.view.View
import app.util3.DensityUtils

/** Shows the view when visible, else removes it from layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view when visible, else hides it and keeps its space (INVISIBLE). */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

fun View.onClick(listener: View.OnClickListener) = setOnClickListener(listener)

/** dp to pixels with the system display metrics, rounded. */
fun Int.dpToPx(): Int = DensityUtils.dpToPx(null, toFloat())
