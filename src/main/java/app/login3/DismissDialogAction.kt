/*
 * Function object that only dismisses whichever Dialog it is invoked with.
 */
package app.login3

import android.app.Dialog

internal object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
