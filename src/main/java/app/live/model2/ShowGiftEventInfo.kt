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

    /**
     * The defaults-mask form the Java posters build it by (the party task click): bit 2 leaves out
     * fromType, 4 giftGroup, 8 targetUser, 16 micGiftUserInfo and 32 selectedIndex, each then taking
     * its default; the last argument stands where Kotlin's default marker goes and is unused.
     */
    constructor(openBag: Boolean, fromType: String, giftGroup: String?, targetUser: String?, micGiftUserInfo: MicGiftUserInfo?, mask: Int, marker: Int) : this(
        openBag,
        if (mask and 2 != 0) SendGiftFromType.GiftPanel.getType() else fromType,
        if (mask and 4 != 0) null else giftGroup,
        if (mask and 8 != 0) null else targetUser,
        if (mask and 16 != 0) null else micGiftUserInfo
    )
}
