package chat.beltevik.videocall.lib_commons.model.gift

import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.LuckyGiftWon
import chat.beltevik.videocall.lib_commons.model.SuperLuckyGiftItem

/**
 * One entry of the gift streamer (the banner that shows gifts sent in a room or chat): who sent
 * which [giftInfo] to whom, its combo ([comboId], [comboTotal] so far, [singleComboGiftTotal] in
 * this send) and the lucky-gift results that came with it.
 */
data class StreamerGift(
    var giftInfo: GiftInfo? = null,
    var comboId: String = "",
    var comboTotal: Int = 0,
    var currentCombo: Int = 0,
    var singleComboGiftTotal: Int = 0,
    var isSelf: Boolean = false,
    var userAvatar: String? = null,
    var userNickname: String? = null,
    var senderUid: String? = null,
    var senderGender: String? = null,
    var targetNickname: String? = null,
    var targetUid: String? = null,
    var portraitFrameType: String? = null,
    var portraitFrameUrl: String? = null,
    var comboLuckyGift: ComboLuckyGift? = null,
    var sendAllMic: Boolean = false,
    var targetUserList: List<BatchGiftDetails>? = null,
    var micRoom: Boolean = false,
    var roomType: Int? = null,
    var luckyGiftType: Int = 0,
    var luckyGiftWonList: List<LuckyGiftWon>? = null,
    var giftAmount: Int = 0,
    var superLuckyGiftList: List<SuperLuckyGiftItem>? = null,
    var isWinSuperLucky: Boolean = false,
    var magicAnimCount: Int = 1,
) {
    /** Same as [isSelf]: the current user sent the gift. */
    var self: Boolean
        get() = isSelf
        @JvmName("setSelfAlias")
        set(value) {
            isSelf = value
        }

    /** The price of the gift sent, in coins; the gift streamer plays dearer gifts first. */
    val giftCoins: Int
        get() = giftInfo?.coins ?: 0

    /** The avatar shown for the sender. */
    var senderAvatar: String? = null

    /** Shows the sender with the avatar the send came with. */
    fun setSenderAvatar() {
        senderAvatar = userAvatar
    }

    /** The super lucky win that came with this send; null when there was none. */
    val winningSuperLuckyGiftData: SuperLuckyGiftItem?
        get() = superLuckyGiftList?.firstOrNull()

    val isWinningSuperLuckyGift: Boolean
        get() = winningSuperLuckyGiftData != null
}
