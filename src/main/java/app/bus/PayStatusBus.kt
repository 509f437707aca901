package app.bus

import app.call6.PayStatusPush
import app.events.EventFlow

/**
 * The payment status pushes (PayStatusPush) as they arrive, for the screens that reload after a
 * payment: the game tab reloads its guide info. Like [PopupNotifyBus], no decoder in the tree
 * feeds it yet, so nothing emits to it.
 */
object PayStatusBus : EventFlow<PayStatusPush, PayStatusPush, PayStatusPush>(0, { it }, { it })
