/*
 * Shows the entry-fee icon, open or closed according to entryFeeOpen, and on tap opens a ticket
 * dialog seeded from the view model's live ticket config, the open flag and the currently selected
 * ticket. A remembered nullable state drives the dialog: non-null shows TicketTipDialog, and
 * dismissing sets it back to null. A choice writes ticketEnabled, selectedTicket and freeEntry,
 * with freeEntry always the inverse of enabled.
 */
package app.live.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.liveroom.LiveSettingsViewModel
import app.live.audience.TicketDialogState
import app.live.audience.TicketTipDialog
import chat.beltevik.videocall.R

@Composable
fun EntryFeeToggle(
    modifier: Modifier = Modifier,
    viewModel: LiveSettingsViewModel,
    entryFeeOpen: Boolean
) {
    // Each tap builds a fresh state, so the dialog reflects the config and selection as they are
    // at tap time; a missing liveConfig gives a null config.
    var ticketState by remember { mutableStateOf<TicketDialogState?>(null) }
    iconButton(
        onClick = {
            val ticketConfig = viewModel.liveConfig.value?.ticketConfig
            
            ticketState =TicketDialogState(
                config = ticketConfig,
                isOpen = entryFeeOpen,
                currentTicketTier = viewModel.selectedTicket.value
            )
            
        },
        modifier = modifier,
        iconRes = if (entryFeeOpen)R.mipmap.ic_live_setting_item_entry_fee_open
        else R.mipmap.ic_live_setting_item_entry_fee_close
    )
    ticketState?.let { state ->
        TicketTipDialog(
            onDismiss = { ticketState = null },
            onSelect = { enabled, ticket ->
                viewModel.ticketEnabled.value = enabled
                viewModel.selectedTicket.value = ticket
                viewModel.freeEntry.set(!enabled)
            },
            state = state
        )
    }
}
