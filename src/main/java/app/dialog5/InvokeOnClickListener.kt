/*
 * Click handler that ignores the clicked view and only runs the wrapped action.
 */
package app.dialog5

import android.view.View
import app.liveroom.ui.DismissTopDialogAction

class InvokeOnClickListener(private val action: DismissTopDialogAction) :
    (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}
