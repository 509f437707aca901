package app.chat.floatwindow

import android.view.View

/**
 * The party room float's close button (iv_party_close): closes the floating window and leaves its
 * room (FloatWindowManager.sendFloatAction, as the other exits do). GUESS: the exit reason
 * "close_pip"; the tree shows no value for this button.
 */
object PipMinimizeHandler : (View) -> Unit {
    override fun invoke(view: View) {
        FloatWindowManager.sendFloatAction("close_pip")
    }
}
