/*
 * Shows the dialog while the state is LOADING and dismisses it for every other state.
 */
package app.misc

import android.app.Dialog
import app.error2.ListHolder

class DialogVisibilityAction(private val dialog: Dialog) : (ListHolder.MicLoadState) -> Unit {
    override fun invoke(state: ListHolder.MicLoadState) {
        if (state == ListHolder.MicLoadState.LOADING) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }
}
