/*
 * Wraps a ticket-select callback so each call forwards its arguments, then dismisses.
 */
package app.live.audience

import chat.beltevik.videocall.lib_commons.model.TicketInfo

fun dismissAfterTicketSelect(
    onSelect: (Boolean, TicketInfo) -> Unit,
    onDismiss: () -> Unit,
): (Boolean, TicketInfo) -> Unit = { started, info ->
    onSelect(started, info)
    onDismiss()
}
