/*
 * Shows PromotionDialog for the fragment's current payload, passing its htmlContent as the body
 * text and its content as the subtitle.
 */
package app.dialog

import androidx.compose.runtime.Composable
import upload.DeeplinkRouter as LinkRouter

@Composable
fun PromotionDialogContent(dialog: PopupFragment) {
    val info = dialog.payload.value
    // Nothing is drawn while the payload is null; confirming opens the payload's deeplink before
    // dismissing, while closing only dismisses.
    if (info != null) {
        PromotionDialog(
            info.htmlContent,
            info.content,
            onClose = {
                dialog.dismissAllowingStateLoss()
            },
            onConfirm = {
                val deeplink = info.deeplink
                LinkRouter.open(dialog.requireContext(), deeplink)
                dialog.dismissAllowingStateLoss()
            }
        )
    }
}
