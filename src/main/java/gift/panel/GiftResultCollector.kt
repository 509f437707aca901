/*
 * Turns each collected ChoiceAction, imported here as PrivateRoomViewModel, into a UI reaction:
 * hiding the owner panel, or showing one of two short toast messages.
 */
package gift.panel

import chat.beltevik.videocall.R
import app.live.model2.ChoiceAction as PrivateRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.util3.ToastUtils as AppToast

class GiftResultCollector(
    private val owner: GiftPanelView
) : FlowCollector<PrivateRoomViewModel> {
    override suspend fun emit(value: PrivateRoomViewModel) {
        // Each value is compared by equality with a singleton INSTANCE, and any value that matches
        // none of them does nothing.
        when {
            value == PrivateRoomViewModel.ChoiceActionFirst.INSTANCE -> owner.hidePanel(false)
            value == PrivateRoomViewModel.ChoiceActionSecond.INSTANCE -> AppToast.showShortResource(R.string.gift_for_action_complete_tips)
            value == PrivateRoomViewModel.ChoiceActionThird.INSTANCE -> AppToast.showShortResource(R.string.gift_for_action_repeat_selected)
        }
    }
}
