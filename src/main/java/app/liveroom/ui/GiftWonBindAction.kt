/*
 * Bind action for lucky gift floats, which hands the item, the room match and the current room id
 * to the gift-won view.
 */
package app.liveroom.ui

import app.live.notify.LuckyGiftCmd
import chat.beltevik.videocall.live.view.GiftWonFloatAnimView

class GiftWonBindAction(
    private val controller: FloatScreenController,
    private val item: Any
) : () -> Unit {
    /**
     * The cast throws if the item is not a LuckyGiftCmd, but showNext pairs this action only with
     * such items.
     */
    override fun invoke() {
        (controller.giftWonView as? GiftWonFloatAnimView)?.bindData(
            item as LuckyGiftCmd,
            controller.isRoomMatched(),
            controller.viewModel.getRoomId()
        )
    }
}
