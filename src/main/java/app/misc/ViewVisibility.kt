/*
 * Extension helpers that set or read a view's visibility. Most take a nullable view and do nothing
 * on null. makeVisible, visible and show do the same thing. So do makeGone, gone and hide, and so
 * do setVisible and visibleOrGone.
 */
package app.misc

import android.view.View

fun View?.makeVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.makeGone() {
    this?.visibility = View.GONE
}

fun View?.makeInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * Unlike the other hide helpers, this one needs a non-null view.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.hide() {
    this?.visibility = View.GONE
}

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [shown], else invisible; the flag sense of app.diagnostics.setInvisible. */
fun View.setInvisible(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.INVISIBLE
}

/**
 * False for both invisible and gone.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Visible or gone. */
var View.isDisplayed: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
