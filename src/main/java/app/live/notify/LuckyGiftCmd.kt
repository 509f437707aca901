/*
 * Models a lucky gift win notification that Gson fills from snake_case keys: gift id and icon,
 * room id, host uid, user info, two multiplier values, won and displayed coins, background image
 * and animation, and room type. luckyGiftWonMulValue turns the two private multiplier fields into
 * one Float. A positive luckyGiftWonMulShow is divided by 10000, so 25000 gives 2.5, while zero or
 * a negative value falls back to luckyGiftWonMul, so a mul of 3 gives 3.0. That property has only
 * a getter and no backing field, so Gson neither reads nor writes it. equals, hashCode and
 * toString all walk the twelve stored fields in one fixed order.
 */
package app.live.notify

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

/**
 * @property giftId String 礼物id
 * @property giftIconUrl String 礼物图片
 * @property liveId String 房间id
 * @property anchorUid String 主播id
 * @property userInfo BasicUserInfo? 用户信息
 * @property luckyGiftWonMul Int 幸运礼物倍数结果
 * @property luckyGiftWonMulShow Int 正值时生效，value / 10000 的值就是本次幸运倍数结果
 * @property luckyGiftWonCoins Int 幸运礼物获得的金币数
 * @property displayLuckyGiftWonCoins Int 幸运礼物实际展示的金币数
 * @property backgroundUrl String? 背景图
 * @property backgroundAniUrl String? 背景动效
 * @property roomType Int 房间类型，默认-1
 */
class LuckyGiftCmd : NotificationCmd() {

    /**
     * 幸运礼物倍数结果: luckyGiftWonMulShow 为正值时取其 / 10000 的值，否则取 luckyGiftWonMul
     */
    val luckyGiftWonMulValue: Float
        get() = if (luckyGiftWonMulShow > 0) (luckyGiftWonMulShow / 10000f) else luckyGiftWonMul.toFloat()

    /**
     * 礼物id
     */
    @SerializedName("gift_id")
    private val giftId: String = StringDecoder.decode("")
    /**
     * 礼物图片
     */
    @SerializedName("gift_icon_url")
    val giftIconUrl: String = StringDecoder.decode("")
    /**
     * 房间id
     */
    @SerializedName("live_id")
    val liveId: String = StringDecoder.decode("")
    /**
     * 主播id
     */
    @SerializedName("anchor_uid")
    val anchorUid: String = StringDecoder.decode("")
    /**
     * @return BasicUserInfo? 用户信息
     */
    @SerializedName("user_info")
    val userInfo: BasicUserInfo? = null

    /**
     * 幸运礼物倍数结果
     */
    @SerializedName("lucky_gift_won_mul")
    private val luckyGiftWonMul: Int = 0

    /**
     * 正值时生效，value / 10000 的值就是本次幸运倍数结果
     */
    @SerializedName("lucky_gift_won_mul_show")
    private val luckyGiftWonMulShow: Int = 0
    /**
     * 幸运礼物获得的金币数
     */
    @SerializedName("lucky_gift_won_coins")
    val luckyGiftWonCoins: Int = 0
    /**
     * 幸运礼物实际展示的金币数
     */
    @SerializedName("display_lucky_gift_won_coins")
    val displayLuckyGiftWonCoins: Int = 0
    /**
     * 背景图
     */
    @SerializedName("background_url")
    val backgroundUrl: String? = null
    /**
     * 背景动效
     */
    @SerializedName("background_ani_url")
    val backgroundAniUrl: String? = null

    /**
     * 房间类型，默认-1
     */
    @SerializedName("room_type")
    val roomType: Int = -1

    /**
     * Compares the raw multiplier fields, not luckyGiftWonMulValue. One command with
     * luckyGiftWonMulShow 20000 and another with only luckyGiftWonMul 2 are therefore unequal,
     * even though both yield 2.0. The private giftId is compared too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyGiftCmd) return false

        if (giftId != other.giftId) return false
        if (giftIconUrl != other.giftIconUrl) return false
        if (liveId != other.liveId) return false
        if (anchorUid != other.anchorUid) return false
        if (userInfo != other.userInfo) return false
        if (luckyGiftWonMul != other.luckyGiftWonMul) return false
        if (luckyGiftWonMulShow != other.luckyGiftWonMulShow) return false
        if (luckyGiftWonCoins != other.luckyGiftWonCoins) return false
        if (displayLuckyGiftWonCoins != other.displayLuckyGiftWonCoins) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (backgroundAniUrl != other.backgroundAniUrl) return false
        if (roomType != other.roomType) return false

        return true
    }

    /**
     * Starts with giftId and multiplies by 31 before each further field, in the same order as
     * equals. Int fields enter unchanged, null references enter as 0, and sums wrap on overflow.
     */
    override fun hashCode(): Int {
        var result = giftId?.hashCode() ?: 0
        result = 31 * result + (giftIconUrl?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + luckyGiftWonMul
        result = 31 * result + luckyGiftWonMulShow
        result = 31 * result + luckyGiftWonCoins
        result = 31 * result + displayLuckyGiftWonCoins
        result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (backgroundAniUrl?.hashCode() ?: 0)
        result = 31 * result + roomType
        return result
    }

    /**
     * Lists the twelve stored fields, each after a decoded label, including the private giftId and
     * the raw multiplier inputs. The derived luckyGiftWonMulValue is not printed.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Luc\$kyG%ift&Flo'atC(md()gif*tId+=")).append(giftId)
            append(StringDecoder.decode(", g\$ift%Ico&nUr'l=")).append(giftIconUrl)
            append(StringDecoder.decode(", l\$ive%Id=")).append(liveId)
            append(StringDecoder.decode(", a\$nch%orU&id=")).append(anchorUid)
            append(StringDecoder.decode(", u\$ser%Inf&o=")).append(userInfo)
            append(StringDecoder.decode(", l\$uck%yGi&ftW'onM(ul=")).append(luckyGiftWonMul)
            append(StringDecoder.decode(", l\$uck%yGi&ftW'onM(ulS)how*=")).append(luckyGiftWonMulShow)
            append(StringDecoder.decode(", l\$uck%yGi&ftW'onC(oin)s=")).append(luckyGiftWonCoins)
            append(StringDecoder.decode(", d\$isp%lay&Luc'kyG(ift)Won*Coi+ns=")).append(displayLuckyGiftWonCoins)
            append(StringDecoder.decode(", b\$ack%gro&und'Url(=")).append(backgroundUrl)
            append(StringDecoder.decode(", b\$ack%gro&und'Ani(mUr)l=")).append(backgroundAniUrl)
            append(StringDecoder.decode(", r\$oom%Typ&e=")).append(roomType)
            append(')')
        }
    }
}
