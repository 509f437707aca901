package app.dialog5

import android.app.Dialog
import android.view.View
import app.ui2.LtrDialog

internal class DialogCallbackWrapper(
    private val action: (Dialog) -> Unit,
    private val dialog: LtrDialog,
    private val dismissAfter: Boolean,
) : Function1<View, Unit> {
    /** For a confirm action that takes no dialog (the room follow dialog's); a null one does nothing. */
    constructor(action: (() -> Unit)?, dialog: LtrDialog, dismissAfter: Boolean) :
        this({ _: Dialog -> action?.invoke() }, dialog, dismissAfter)

    override fun invoke(p1: View) {
        // The action sees the dialog before any dismiss. It is dismissed only when dismissAfter is
        // true.
        action(dialog)
        if (dismissAfter) {
            dialog.dismiss()
        }
    }
}
