/*
 * Bundles the outcome of a gift send: the GiftResultInfo, a result string, where the send came
 * from, the target user as both an object and JSON, a JSON list of targets, and an optional combo
 * lucky gift in both forms. giftType and result are two names for sendResult. equals and hashCode
 * cover every field, so events match only if all of their strings and objects match.
 */
package app.event2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift

class SendGiftResultEvent(
    val giftResult: GiftResultInfo,
    val sendResult: String,
    val sendGiftFrom: String,
    val targetUserInfoJson: String,
    val targetUser: UserInfo,
    val targetUserListJson: String,
    val comboLuckyGiftJson: String?,
    val comboLuckyGift: ComboLuckyGift?
) {
    /**
     * [sendResult] under the name the wish-gift page checks the gift type by: the send controller
     * posts the result's type there (toString labels it type).
     */
    val giftType: String
        get() = sendResult

    /** [sendResult] under the name the wish-gift page reports the send by. */
    val result: String
        get() = sendResult

    val roomId: String? = null

    /**
     * The JSON strings and the objects are compared separately, so if two events have equal
     * targetUser objects but differently written JSON, they are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendGiftResultEvent) return false
        if (giftResult != other.giftResult) return false
        if (sendResult != other.sendResult) return false
        if (sendGiftFrom != other.sendGiftFrom) return false
        if (targetUserInfoJson != other.targetUserInfoJson) return false
        if (targetUser != other.targetUser) return false
        if (targetUserListJson != other.targetUserListJson) return false
        if (comboLuckyGiftJson != other.comboLuckyGiftJson) return false
        if (comboLuckyGift != other.comboLuckyGift) return false
        if (roomId != other.roomId) return false
        return true
    }

    /**
     * Only the nullable fields are guarded and add 0 when null; the rest call hashCode directly,
     * which their non-null types allow.
     */
    override fun hashCode(): Int {
        var result = giftResult.hashCode()
        result = 31 * result + sendResult.hashCode()
        result = 31 * result + sendGiftFrom.hashCode()
        result = 31 * result + targetUserInfoJson.hashCode()
        result = 31 * result + targetUser.hashCode()
        result = 31 * result + targetUserListJson.hashCode()
        result = 31 * result + (comboLuckyGiftJson?.hashCode() ?: 0)
        result = 31 * result + (comboLuckyGift?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("Sen\$dGi%ftE&ven't(g(ift)Res*ult+Inf,o=") + giftResult +
                StringDecoder.decode(", t\$ype%=") + sendResult +
                StringDecoder.decode(", s\$end%Res&ult'=") + sendGiftFrom +
                StringDecoder.decode(", s\$end%Gif&tFr'om=") + targetUserInfoJson +
                StringDecoder.decode(", t\$arg%etU&ser'Inf(o=") + targetUser +
                StringDecoder.decode(", s\$cen%e=") + targetUserListJson +
                StringDecoder.decode(", t\$arg%etU&ser'Lis(tJs)on=") + comboLuckyGiftJson +
                StringDecoder.decode(", c\$omb%oLu&cky'Gif(t=") + comboLuckyGift +
                StringDecoder.decode(", r\$oom%Id=") + roomId + ")"
    }

}
