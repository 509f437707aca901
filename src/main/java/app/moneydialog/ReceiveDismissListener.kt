/*
 * Click handler that dismisses the given MoneyReceiveDialog when invoked with the clicked view.
 */
package app.moneydialog

import android.view.View

class ReceiveDismissListener(private val dialog: MoneyReceiveDialog) : Function1<View, Unit> {
    override fun invoke(v: View) = dialog.dismiss()
}
