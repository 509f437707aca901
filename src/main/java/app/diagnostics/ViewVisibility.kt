package app.diagnostics

import android.view.View

// Receiver forms of the visibility helpers in AppUtilsKt.kt, with the same flag senses, for the
// callers that call them on the view.

/** Shown when [isVisible], else gone; a view that is not there (null) is left alone, as with makeVisible. */
fun View?.setVisible(isVisible: Boolean) {
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Shown when [isGone] is true, else gone, as setGone(view, flag) does. */
fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.VISIBLE else View.GONE
}

/** Shown when [isInvisible] is true, else invisible, as setInvisible(view, flag) does. */
fun View.setInvisible(isInvisible: Boolean) {
    visibility = if (isInvisible) View.VISIBLE else View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE
