/*
 * Shows the take-mic icon; a tap reads the current seats from seatsProvider and, if there are any,
 * opens QuataTixSheet with those seats and the preselection returned by selector. An empty seat
 * list opens nothing. Dismissing clears the remembered sheet state, and a chosen seat is passed
 * straight to onSeatSelected.
 */
package app.live.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.live.audience.QuataTixSheet
import app.live.audience.MicDialogState
import app.live.audience.SlotKey
import chat.beltevik.videocall.R

@Composable
fun TakeMicSelector(
    modifier: Modifier = Modifier,
    seatsProvider: () -> List<SlotKey>,
    selector: (List<SlotKey>) -> SlotKey?,
    onSeatSelected: (SlotKey) -> Unit
) {
    // Null hides the sheet; a state keeps its seat list until dismissal, so seat changes show only
    // on the next open.
    var micDialog by remember { mutableStateOf<MicDialogState?>(null) }

    val onOpen: () -> Unit = {
        val seats = seatsProvider()    // ← 每次打开时才读取“最新座位”
        if (seats.isNotEmpty()) micDialog = MicDialogState(seats, selector(seats))
    }

    iconButton(
        onClick = onOpen,
        modifier = modifier,
        iconRes = R.mipmap.ic_live_setting_item_take_mic_type,
    )
    micDialog?.let {
        QuataTixSheet(
            onDismiss = { micDialog = null },
            state = it,
            onSelect = onSeatSelected,
        )
    }
}
