package app.live.audience

import app.live.model2.TicketConfig
import chat.beltevik.videocall.lib_commons.model.TicketInfo

/**
 * What the ticket dialog opens with: the room's ticket config, whether the entry fee is on and
 * the ticket chosen so far (null when none is).
 */
class TicketDialogState(
    val config: TicketConfig?,
    isOpen: Boolean,
    currentTicketTier: TicketInfo?
) {
    val feeEnabled: Boolean = isOpen

    val ticket: TicketInfo? = currentTicketTier
}
