package app.live.model2

/**
 * Built by GiftFloatBanner.toBannerData, one per receiver, with shared sender and gift fields.
 */
data class GiftBannerData(
    val sendUser: UserData2? = null,         // 发送礼物用户信息
    val targetUser: UserData2? = null,       // 接收礼物用户信息
    val backgroundUrl: String? = null,       // 背景图片
    val backgroundAniUrl: String? = null,    // 背景动画
    val liveInfo: LiveInfo? = null,          // 直播间id 和直播类型
    val giftInfo: GiftInfo2? = null,         // 礼物信息
    val giftCount: Int = 0                   // 礼物数量
)
