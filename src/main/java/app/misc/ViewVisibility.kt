package app.misc

import android.view.View

fun View.makeVisible() {
    visibility = View.VISIBLE
}
