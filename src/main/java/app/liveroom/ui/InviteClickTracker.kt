package app.liveroom.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gift invite dialog's confirm button ([GiftInviteClickListener]): notes the use, which the
 * button's once-a-minute check reads, and sends the invite (SendGiftInviteSuspend) in the
 * controller's lifecycle scope.
 */
class InviteClickTracker(private val receptionUtil: ReceptionUtilBinder) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        receptionUtil.lastUpdateTime = System.currentTimeMillis()
        receptionUtil.lifecycleOwner.lifecycleScope.launch(
            block = SendGiftInviteSuspend(receptionUtil, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
