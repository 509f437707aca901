/*
 * A click handler that accepts any view and does nothing with it.
 */
package app.dialog3

import android.view.View

object NoOpViewClickListener: (View) -> Unit {
    override fun invoke(p1: View) {

    }
}
