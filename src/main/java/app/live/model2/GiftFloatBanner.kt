/*
 * Holds a gift banner as Gson reads it, with one sender and a list of receivers, and splits it
 * into one GiftBannerData per receiver.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class GiftFloatBanner(
    @SerializedName("send_user") val sendUser: UserData2? = null,               // 发送礼物用户信息
    @SerializedName("target_users") val targetUsers: List<UserData2>? = null,   // 接收礼物用户信息
    @SerializedName("background_url") val backgroundUrl: String? = null,        // 背景图片
    @SerializedName("background_ani_url") val backgroundAniUrl: String? = null, // 背景动画
    @SerializedName("live_info") val liveInfo: LiveInfo? = null,                // 直播间id 和直播类型
    @SerializedName("gift_info") val giftInfo: GiftInfo2? = null,               // 礼物信息
    @SerializedName("gift_cnt") val giftCount: Int = 0                          // 礼物数量
) {

    /**
     * Example: two target users give two GiftBannerData that share sender, backgrounds, room, gift
     * and count and differ only in targetUser; order follows targetUsers, and an empty list also
     * yields an empty result.
     */
    fun toBannerData(): List<GiftBannerData> {
        // 对targetUsers进行转换。如果targetUsers为null，就返回一个空列表。
        return targetUsers?.map { GiftBannerData(sendUser, it, backgroundUrl, backgroundAniUrl, liveInfo, giftInfo, giftCount) }.orEmpty()
    }
}
