package app.bus

import app.call6.NotifyPopupPush
import app.events.EventFlow

/**
 * The popup notifies (NotifyPopupPush: the recharge-activity notice and other popup types) as they
 * arrive, for the screens that act on them: the game tab shows the recharge notice's entrance. No
 * decoder in the tree feeds it yet (neither notify record the signal dispatcher reads has a popup
 * field), so nothing emits to it.
 */
object PopupNotifyBus : EventFlow<NotifyPopupPush, NotifyPopupPush, NotifyPopupPush>(0, { it }, { it })
