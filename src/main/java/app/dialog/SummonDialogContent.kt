package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chat.beltevik.videocall.internal.dialog.SummonDialog

/**
 * The summon dialog's simple card: the summon card with no call details (null params), its send
 * button taking no argument.
 */
@Composable
fun SummonDialogContent(
    modifier: Modifier = Modifier,
    onRefundClick: () -> Unit,
    onSendClick: () -> Unit
) = SummonDialog(params = null, modifier = modifier, onRefundClick = onRefundClick, onSendClick = { onSendClick() })
