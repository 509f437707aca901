/*
 * Each click reports the shared read flag's current value to the callback, if one is set, and then
 * dismisses the dialog.
 */
package app.dialog4

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Ref

class ConfirmDismissListener(
    private val callback: ((Boolean) -> Unit)?,
    private val isRead: Ref.BooleanRef,
    private val dialog: LtrDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.invoke(isRead.element)
        dialog.dismiss()
    }
}
