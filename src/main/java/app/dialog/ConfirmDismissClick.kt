/*
 * Click handler that runs onConfirm first and dismisses the dialog after it.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog

internal class ConfirmDismissClick(
    private val dialog: LtrDialog,
    private val onConfirm: () -> Unit,
) : (View) -> Unit {

  override fun invoke(view: View) {
    onConfirm()
    dialog.dismiss()
  }

}
