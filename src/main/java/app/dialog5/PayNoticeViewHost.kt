/*
 * Draws PayNoticeDialog from the dialog's title and content, with a PayNoticeOkClick kept by
 * remember until the dialog changes.
 */
package app.dialog5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.util.AppUtils

class PayNoticeViewHost(val dialog: TitleContentDialogFragment) {

    @Composable
    fun Content() {
        PayNoticeDialog(
            remember(dialog) { PayNoticeOkClick(dialog) },
            dialog.title ?: AppUtils.stripNoiseChars(""),
            dialog.content ?: AppUtils.stripNoiseChars("")
        )
    }
}
