package app.live.model2

import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.live.data.MicGiftUserInfo

/**
 * Only openBag must be given; fromType defaults to the gift panel type, selectedIndex to -1.
 */
data class ShowGiftEventInfo(
    val openBag: Boolean,
    val fromType: String = SendGiftFromType.GiftPanel.getType(),
    val giftGroup: String? = null,
    val targetUser: String? = null,
    val micGiftUserInfo: MicGiftUserInfo? = null,
    val selectedIndex: Int = -1
)
