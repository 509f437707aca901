package app.misc

import android.view.View

/** [ViewUtils.setSize] with the view as the receiver, as the coin pay dialog's rows call it. */
fun View.setSize(width: Int, height: Int) = ViewUtils.setSize(this, width, height)

/** [ViewUtils.setMargins] with the view as the receiver, as the coin pay dialog's rows call it. */
fun View.setMargins(left: Int?, top: Int?, right: Int?, bottom: Int?) =
    ViewUtils.setMargins(this, left, top, right, bottom)
