/*
 * Zero-argument action that closes the bottom list sheet it was built with.
 */
package app.cyvalia

import app.dialog4.BottomListDialog

class DismissSheetAction(private val sheet: BottomListDialog) : Function0<Unit> {
    override fun invoke() {
        sheet.dismiss()
    }
}
