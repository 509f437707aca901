/*
 * Click handler that closes the given invite dialog whenever the tapped view is clicked.
 */
package roomdialog

import android.view.View

class DismissClickListener(private val dialog: SuperWinInviteDialog) : (View)->Unit {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
