/*
 * Dismisses the dialog the shared holder points to when clicked, and does nothing while the holder
 * is empty.
 */
package account.dialog

import android.app.Dialog
import kotlin.jvm.internal.Ref

class DismissDialogAction(
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
