package viewext

import android.view.View
import android.view.ViewGroup

fun View?.makeVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.makeGone() {
    this?.visibility = View.GONE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * Sets the given margins and keeps the current value of each one passed as null; the end margin
 * is never changed. Views without margin layout params are left alone.
 */
fun View?.setMarginsOrDefaults(left: Int? = null, top: Int? = null, bottom: Int? = null) {
    val view = this ?: return
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        params.rightMargin,
        bottom ?: params.bottomMargin
    )
    view.layoutParams = params
}
