/*
 * Do-nothing handler that takes a flag and a TicketInfo and ignores both.
 */
package app.live.audience

import chat.beltevik.videocall.lib_commons.model.TicketInfo

object TicketInfoConsumer : (Boolean, TicketInfo) -> Unit {
    override fun invoke(flag: Boolean, ticketInfo: TicketInfo) = Unit
}
