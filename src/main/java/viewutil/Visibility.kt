package viewutil

import android.view.View

/** Visibility setters that take the view as an argument; a null view is left alone. */
fun makeVisible(view: View?) {
    view?.visibility = View.VISIBLE
}

fun makeGone(view: View?) {
    view?.visibility = View.GONE
}

fun makeInvisible(view: View?) {
    view?.visibility = View.INVISIBLE
}
