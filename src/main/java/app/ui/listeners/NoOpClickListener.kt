/*
 * Shared singleton click handler whose invoke does nothing with the view.
 */
package app.ui.listeners

import android.view.View

object NoOpClickListener : Function1<View, Unit> {

    override fun invoke(view: View) {

    }
}
