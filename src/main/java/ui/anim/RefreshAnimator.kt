package ui.anim

import android.animation.ObjectAnimator
import android.view.View

/** Turns a refresh button once round when it is tapped. A null view is left alone. */
object RefreshAnimator {

    // The tree gives no length for the turn: half a second, a guess.
    private const val TURN_MS = 500L

    @JvmStatic
    fun start(view: View?) {
        view ?: return
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).setDuration(TURN_MS).start()
    }
}
