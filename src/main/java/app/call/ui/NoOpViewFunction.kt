package app.call.ui

import android.view.View

/**
 * Click handler that does nothing.
 */
object NoOpViewFunction : Function1<View, Unit> {
    /**
     * Fits any (View) -> Unit parameter and leaves the view untouched.
     */
    override fun invoke(view: View) {}
}
