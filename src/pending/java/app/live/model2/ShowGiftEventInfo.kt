package app.live.model2

import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.live.data.MicGiftUserInfo

/**
 * Only openBag must be given; fromType defaults to the gift panel type, selectedIndex to -1.
 */
data class ShowGiftEventInfo(
    @JvmField val openBag: Boolean,
    val fromType: String = SendGiftFromType.GiftPanel.getType(),
    @JvmField val giftGroup: String? = null,
    @JvmField val targetUser: String? = null,
    @JvmField val micGiftUserInfo: MicGiftUserInfo? = null,
    @JvmField val selectedIndex: Int = -1
) {
    /**
     * [fromType] under the name the room bottom bars read it by (they hand it to the gift panel's
     * second slot, GiftPanelController.showGiftPanel's fromType).
     */
    @JvmField val giftId: String = fromType
}
