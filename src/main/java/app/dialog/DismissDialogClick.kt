/*
 * Click handler that takes a nullable view and dismisses the dialog whatever it receives.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog

internal class DismissDialogClick(private val dialog: LtrDialog) :
    (@kotlin.ParameterName(name = "it") View?) -> Unit {
    override fun invoke(view: View?) {
        dialog.dismiss()
    }
}
