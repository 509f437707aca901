package chat.beltevik.videocall.internal.dialog

import androidx.compose.runtime.Composable

/** The summon dialog's call card ([SummonDialog]) under the names the dialog's content passes its callbacks by. */
@Composable
internal fun SummonCallCard(
    params: SummonDialog.Params?,
    onClose: () -> Unit,
    onAction: (String) -> Unit
) = SummonDialog(params = params, onRefundClick = onClose, onSendClick = onAction)

/** The summon dialog's simple card (app.dialog.SummonDialogContent) under the callback names the content passes. */
@Composable
internal fun SummonSimpleCard(
    onAction: () -> Unit,
    onDismiss: () -> Unit
) = app.dialog.SummonDialogContent(onRefundClick = onDismiss, onSendClick = onAction)
