/*
 * Function object that dismisses the given CrushBonusDialog when invoked.
 */
package app.dialog

import chat.beltevik.videocall.internal.dialog.CrushBonusDialog

internal class DismissDialogRef(private val dialog: CrushBonusDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
