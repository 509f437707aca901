/*
 * Click handler that first runs the supplied callback and then dismisses the dialog it was given,
 * in that order.
 */
package app.dialog5

import android.view.View
import app.ui2.LtrDialog
import live.room.ui.RequestAudioPermissionAction

class DismissOnClickListener(
    private val dialog: LtrDialog,
    private val callback: RequestAudioPermissionAction,
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
        dialog.dismiss()
    }
}
