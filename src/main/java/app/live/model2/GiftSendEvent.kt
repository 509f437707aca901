/*
 * Carries one gift-send request as an immutable value: the host view container, three String room
 * identifiers plus an Int, the GiftInfo with its type and combo data, the recipients and sender,
 * and a few optional extras. The primary constructor takes every field by name, with defaults for
 * the optional ones. The second constructor hands its arguments on positionally to the primary and
 * fixes container and count to null. equals, hashCode and toString all cover the same seventeen
 * fields, so two events built from equal arguments compare equal and hash alike.
 */
package app.live.model2

import android.view.ViewGroup
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * giftInfo, giftType, comboKey, source and comboIndex have no default and must always be given.
 * When omitted, giftCount falls back to -1, giftFrom to 1 and every nullable extra to null.
 */
class GiftSendEvent(container: ViewGroup? = null,
                    ownerId: String = StringDecoder.AppUtils.stripNoiseChars(""),
                    channelId: String = StringDecoder.AppUtils.stripNoiseChars(""),
                    roomType: String = StringDecoder.AppUtils.stripNoiseChars(""),
                    giftCount: Int = -1,
                    giftInfo: GiftInfo,
                    giftType: String,
                    comboKey: String,
                    source: Int,
                    targetUids: String? = null,
                    targetUserInfo: String? = null,
                    senderInfo: UserInfo? = null,
                    sendType: String? = null,
                    giftFrom: Int = 1,
                    micId: String? = null,
                    count: Int? = null,
                    comboIndex: Int) {
    /**
     * Kept as a plain reference to the caller's ViewGroup, and equals compares it like any other
     * field, so events for different containers differ unless the ViewGroup's own equals says
     * otherwise.
     */
    val container: ViewGroup? = container
    val ownerId: String = ownerId // 主播ID
    val channelId: String = channelId // 频道ID
    val roomType: String = roomType // 房间类型
    val giftCount: Int = giftCount
    val giftInfo: GiftInfo = giftInfo // 礼物对象
    val giftType: String = giftType
    val comboKey: String = comboKey
    val source: Int = source
    val targetUids: String? = targetUids // 接收者列表
    val targetUserInfo: String? = targetUserInfo
    val senderInfo: UserInfo? = senderInfo // 发送者信息
    val sendType: String? = sendType
    val giftFrom: Int = giftFrom
    val micId: String? = micId
    /**
     * A null count and a count of 0 are unequal in equals but add the same 0 to hashCode, which
     * the equals/hashCode contract allows.
     */
    val count: Int? = count
    val comboIndex: Int = comboIndex

    /**
     * The 15-argument form the game-share and free-gift senders post with code 4180. Its
     * arguments go in one place on from this class's field names, as SendGiftController.setData
     * reads them (ownerId as the scene, channelId as the owner, roomType as the channel,
     * giftCount as the room type); fromType is the send-from string GiftSender compares with
     * SendGiftFromType, num the single combo amount, from the source. Guess: the last Int goes to
     * comboIndex and count stays null, as no caller of this form names either.
     */
    constructor(scene: String, ownerId: String, channelId: String, roomType: Int, giftInfo: GiftInfo,
                giftType: String, fromType: String, num: Int, from: String?, targetUids: String?,
                senderInfo: UserInfo?, sceneType: String?, peopleNumber: Int, giftFrom: String?,
                lastOneWinAmount: Int) :
        this(null, scene, ownerId, channelId, roomType, giftInfo, giftType, fromType, num, from,
            targetUids, senderInfo, sceneType, peopleNumber, giftFrom, null, lastOneWinAmount)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this type test accepts only GiftSendEvent
        // itself; the checks after it stop at the first differing field, in declaration order.
        if (other !is GiftSendEvent) return false

        if (container != other.container) return false
        if (ownerId != other.ownerId) return false
        if (channelId != other.channelId) return false
        if (roomType != other.roomType) return false
        if (giftCount != other.giftCount) return false
        if (giftInfo != other.giftInfo) return false
        if (giftType != other.giftType) return false
        if (comboKey != other.comboKey) return false
        if (source != other.source) return false
        if (targetUids != other.targetUids) return false
        if (targetUserInfo != other.targetUserInfo) return false
        if (senderInfo != other.senderInfo) return false
        if (sendType != other.sendType) return false
        if (giftFrom != other.giftFrom) return false
        if (micId != other.micId) return false
        if (count != other.count) return false
        if (comboIndex != other.comboIndex) return false

        return true
    }

    override fun hashCode(): Int {
        // On a nullable receiver, hashCode is Kotlin's Any?.hashCode extension, which gives 0 for
        // a null container instead of throwing.
        var result = container.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + roomType.hashCode()
        // Int fields are folded in as their own value: with result 2 and giftCount 5 this step
        // gives 31 * 2 + 5 = 67, and large results wrap around silently under Int overflow.
        result = 31 * result + giftCount
        result = 31 * result + giftInfo.hashCode()
        result = 31 * result + giftType.hashCode()
        result = 31 * result + comboKey.hashCode()
        result = 31 * result + source
        result = 31 * result + (targetUids?.hashCode() ?: 0)
        result = 31 * result + (targetUserInfo?.hashCode() ?: 0)
        result = 31 * result + (senderInfo?.hashCode() ?: 0)
        result = 31 * result + (sendType?.hashCode() ?: 0)
        result = 31 * result + giftFrom
        result = 31 * result + (micId?.hashCode() ?: 0)
        result = 31 * result + (count ?: 0)
        result = 31 * result + comboIndex
        return result
    }

    /**
     * Emits each field value in declaration order, each preceded by a label that
     * StringDecoder.AppUtils.stripNoiseChars computes on every call, and closes with a
     * parenthesis.
     */
    override fun toString(): String {
        return "${StringDecoder.AppUtils.stripNoiseChars("Sen\$dGi%ftE&ven'tIn(fo()con*tai+ner,=")}$container${StringDecoder.AppUtils.stripNoiseChars(", s\$cen%e=")}$ownerId${StringDecoder.AppUtils.stripNoiseChars(", o\$wne%rUi&d=")}$channelId${StringDecoder.AppUtils.stripNoiseChars(", c\$han%nel&Id=")}$roomType${StringDecoder.AppUtils.stripNoiseChars(", r\$oom%Typ&e=")}$giftCount${StringDecoder.AppUtils.stripNoiseChars(", g\$ift%Inf&o=")}$giftInfo${StringDecoder.AppUtils.stripNoiseChars(", g\$ift%Typ&e=")}$giftType${StringDecoder.AppUtils.stripNoiseChars(", s\$end%Gif&tFr'om=")}$comboKey${StringDecoder.AppUtils.stripNoiseChars(", s\$ing%leC&omb'oAm(oun)t=")}$source${StringDecoder.AppUtils.stripNoiseChars(", s\$our%ce=")}$targetUids${StringDecoder.AppUtils.stripNoiseChars(", t\$arg%etU&ids'=")}$targetUserInfo${StringDecoder.AppUtils.stripNoiseChars(", t\$arg%etU&ser'Inf(o=")}$senderInfo${StringDecoder.AppUtils.stripNoiseChars(", s\$end%Gif&tTy'pe=")}$sendType${StringDecoder.AppUtils.stripNoiseChars(", p\$eop%leN&umb'er=")}$giftFrom${StringDecoder.AppUtils.stripNoiseChars(", g\$ift%Fro&m=")}$micId${StringDecoder.AppUtils.stripNoiseChars(", m\$icI%d=")}$count${StringDecoder.AppUtils.stripNoiseChars(", c\$oun%t=")}$comboIndex)"
    }
}
