package chat.beltevik.videocall.internal.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
// The bonus button starts the same rebate launch as the view-based content's confirm.
import chat.beltevik.videocall.internal.dialog.CrushBonusDialogLaunchAction as BonusClickRef
import app.dialog.DismissDialogRef

@Composable
fun CrushBonusDialogBody(
    dialog: CrushBonusDialog,
    params: CrushBonusDialog.Params
) {
    // Remembered per dialog, so recomposition keeps the same callback instances for Content.
    val onClose = remember(dialog) { DismissDialogRef(dialog) }
    val onBonus = remember(dialog) { BonusClickRef(dialog) }
    Content(
        params = params,
        onClose = onClose,
        onBonus = onBonus
    )
}
