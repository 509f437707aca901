/*
 * Carries the options for showing the gift display: whether to open the bag, the origin type, gift
 * group, target user, mic user info and a selected index.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.live.data.MicGiftUserInfo

data class ShowGiftEventInfo(
    @JvmField val openBag: Boolean,
    val fromType: String = SendGiftFromType.GiftPanel.getType(),
    @JvmField val giftGroup: String? = null,
    @JvmField val targetUser: String? = null,
    @JvmField val micGiftUserInfo: MicGiftUserInfo? = null,
    @JvmField val selectedIndex: Int = -1
)
