package app.misc

import android.view.View
import android.view.ViewGroup

/** [ViewUtils.setSize] with the view as the receiver, as the coin pay dialog's rows call it. */
fun View.setSize(width: Int, height: Int) = ViewUtils.setSize(this, width, height)

/** [ViewUtils.setMargins] with the view as the receiver, as the coin pay dialog's rows call it. */
fun View.setMargins(left: Int?, top: Int?, right: Int?, bottom: Int?) =
    ViewUtils.setMargins(this, left, top, right, bottom)

/**
 * [ViewUtils.showAnimated] with the panel as the receiver and the animation's progress states
 * handed to [onEnd], as the app service's gift panel container opens.
 */
fun ViewGroup.animateShow(onEnd: ((Int) -> Unit)? = null) {
    ViewUtils.makeVisible(this)
    ViewUtils.startEnterAnimation(this, endListener = onEnd)
}
