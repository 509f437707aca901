package viewext

import android.view.View
import android.view.ViewGroup

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Sets the given margins and keeps the current value of each one passed as null; the end margin
 * is never changed. Views without margin layout params are left alone.
 */
fun View.setMarginsOrDefaults(left: Int? = null, top: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}
