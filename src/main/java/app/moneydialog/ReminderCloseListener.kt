/*
 * Click handler that dismisses the given MoneyReminderDialog when invoked with the clicked view.
 */
package app.moneydialog

import android.view.View

class ReminderCloseListener(private val dialog: MoneyReminderDialog) : Function1<View, Unit> {
    override fun invoke(v: View) = dialog.dismiss()
}
