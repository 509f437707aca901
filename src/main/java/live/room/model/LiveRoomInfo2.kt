/*
 * Models one live room as Gson reads it from JSON: ids, token, chat room, mic data, owner info,
 * mode, ticket and gift data. Fields are either vars with private setters or vals, so Kotlin code
 * outside the class only reads them. Derived flags turn the raw integer codes canPK, roomType and
 * modeType into booleans. The top-level canPK extension exposes isCanPK under another name. equals
 * and hashCode compare the same field set, and toString appends fields in order to one
 * StringBuilder.
 */
package live.room.model

import analytics.params.ComposeMeasureHelper
import app.camera.impl.LongAppender
import app.evromex.PkInfo
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.TicketInfo
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.data.LiveConsumeCoinsRankUserInfo
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.data.PartyProfileInfo
import chat.beltevik.videocall.live.data.MelraRaDetailInfo
import chat.beltevik.videocall.live.liveroom.data.CaptureConf
import chat.beltevik.videocall.live.liveroom.data.ExtraGiftSpecieInfo
import chat.beltevik.videocall.live.liveroom.data.RoomHourRankInfo
import chat.beltevik.videocall.live.liveroom.data.SwitchConfig
import com.google.gson.annotations.SerializedName
import format.BooleanFieldAppender
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import java.io.Serializable
import unnamed.IntFieldAppender
import unnamed.StringFieldAppender

class LiveRoomInfo2 : Serializable {

    /**
     * The class has no constructor parameters, so Gson can run these initialisers; the
     * StringDecoder value stays when live_id is absent, and an explicit JSON null replaces it.
     */
    @SerializedName("live_id")
    var liveId: String? = StringDecoder.stripNoiseChars("")
        private set

    @SerializedName("room_id")
    var roomId: String? = StringDecoder.stripNoiseChars("")
        private set

    /**
     * The pusher's channel name: the room id (RtcManager joins a room's channel by its room id; the
     * tree shows no other account for the channel), under the name the live pusher's join reads it by.
     */
    fun getUserAccount(): String? = roomId

    @SerializedName("token")
    var token: String? = StringDecoder.stripNoiseChars("")
        private set

    @SerializedName("chat_room_id")
    var chatRoomId: String? = StringDecoder.stripNoiseChars("")
        private set

    /**
     * Raw flag read by isCanPK, which treats only 1 as true, so 0, 2 or a missing key (default 0)
     * all mean no.
     */
    @SerializedName("can_pk")
    private var canPK: Int = 0

    /**
     * Defaults to 1, not 0, when live_model is absent; only equals, hashCode and toString read it
     * here.
     */
    @SerializedName("live_model")
    var liveModel: Int = 1
        private set

    /**
     * The JSON key c_info differs from the Kotlin name, so the field can be renamed freely, but
     * editing the annotation changes what is read.
     */
    @SerializedName("c_info")
    var pkInfo: PkInfo? = null
        private set

    /**
     * Stays -1 when room_type is absent, so isLiveRoom, isAudioRoom and isVideoRoom are all false;
     * 0, 1 and 2 each select exactly one of them.
     */
    @SerializedName("room_type")
    var roomType: Int = -1
        private set

    @SerializedName("game_info")
    var gameInfo: GameInfo? = null
        private set

    @SerializedName("switch_conf")
    var switchConfig: SwitchConfig? = null
        private set

    @SerializedName("capture_conf")
    var captureConf: CaptureConf? = null
        private set

    /**
     * List equality is element by element and in order, so the same users in another order make
     * two rooms unequal.
     */
    @SerializedName("mic_list")
    var micList: List<QuataTixUserInfo>? = null
        private set

    @SerializedName("mic_update_at")
    var micUpdateAt: Long = 0L
        private set

    @SerializedName("show_mic_list")
    var showMicList: Int = 0
        private set

    @SerializedName("profile")
    var profileInfo: PartyProfileInfo? = null
        private set

    @SerializedName("mic_applicant_cnt")
    var micApplicantCount: Int = 0
        private set

    @SerializedName("room_background")
    var roomBackground: String? = null
        private set

    @SerializedName("room_background_anim")
    var roomBackgroundAnim: String? = null
        private set

    /**
     * Compared and hashed through LiveOwnerInfo's own equals and hashCode, which cover all five of
     * its fields.
     */
    @SerializedName("live_owner_info")
    var liveOwnerInfo: LiveOwnerInfo? = null
        private set

    // The owner's avatar frame, the live room type and the mode's name, as the live preview hands
    // them on to LiveRoomInfo. The JSON keys are guesses: nothing in the tree shows them;
    // snake_case of the names, as this model's other keys are.
    @SerializedName("avatar_frame")
    val avatarFrame: BagResItem? = null

    @SerializedName("live_room_type")
    val liveRoomType: Int = 0

    @SerializedName("mode_name")
    val modeName: String? = null

    @SerializedName("consume_rank_users")
    val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null

    /**
     * Defaults to 0 when mode_type is absent, and isVideoLiveMode compares it with
     * RoomModeType.MODE_VIDEO.value.
     */
    @SerializedName("mode_type")
    val modeType: Int = 0

    // 直播门票
    @SerializedName("live_ticket")
    val ticketModel: TicketInfo? = null

    /**
     * Defaults to false when gift_action_enabled is absent.
     */
    @SerializedName("gift_action_enabled")
    val giftActionEnabled: Boolean = false

    @SerializedName("melrara_info")
    val melraRaInfo: MelraRaDetailInfo? = null

    @SerializedName("extra_gift_specie")
    val extraGiftSpecie: ExtraGiftSpecieInfo? = null

    @SerializedName("room_ranking")
    val roomHourRank: RoomHourRankInfo? = null

    val isCanPK: Boolean
        get() = canPK == 1

    val isAudioRoom: Boolean
        get() = roomType == 1

    /**
     * isVideoRoom and isVideoLiveMode both need roomType 2, and isVideoLiveMode also needs
     * modeType to match MODE_VIDEO. For example, roomType 2 with another modeType is a video room
     * but not video live mode.
     */
    val isVideoRoom: Boolean
        get() = roomType == 2

    val isLiveRoom: Boolean
        get() = roomType == 0

    // 是视频直播场
    val isVideoLiveMode: Boolean
        get() = roomType == 2 && modeType == RoomModeType.MODE_VIDEO.value

    /**
     * Returns false at the first differing field. avatarFrame, liveRoomType and modeName are not
     * checked, so two rooms differing only in those compare equal. Any field added here must also
     * go into hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRoomInfo2) return false

        if (liveId != other.liveId) return false
        if (roomId != other.roomId) return false
        if (token != other.token) return false
        if (chatRoomId != other.chatRoomId) return false
        if (canPK != other.canPK) return false
        if (liveModel != other.liveModel) return false
        if (pkInfo != other.pkInfo) return false
        if (roomType != other.roomType) return false
        if (gameInfo != other.gameInfo) return false
        if (switchConfig != other.switchConfig) return false
        if (captureConf != other.captureConf) return false
        if (micList != other.micList) return false
        if (micUpdateAt != other.micUpdateAt) return false
        if (showMicList != other.showMicList) return false
        if (profileInfo != other.profileInfo) return false
        if (micApplicantCount != other.micApplicantCount) return false
        if (roomBackground != other.roomBackground) return false
        if (roomBackgroundAnim != other.roomBackgroundAnim) return false
        if (liveOwnerInfo != other.liveOwnerInfo) return false
        if (consumeRankUsers != other.consumeRankUsers) return false
        if (modeType != other.modeType) return false
        if (ticketModel != other.ticketModel) return false
        if (giftActionEnabled != other.giftActionEnabled) return false
        if (melraRaInfo != other.melraRaInfo) return false
        if (extraGiftSpecie != other.extraGiftSpecie) return false
        if (roomHourRank != other.roomHourRank) return false

        return true
    }

    /**
     * Covers the same fields as equals, so equal rooms hash equally. Each step is 31 * result plus
     * the field's hash, with 0 for null and Int fields added as they are. For example, liveId null
     * gives 0, and roomId "a" then gives 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (chatRoomId?.hashCode() ?: 0)
        result = 31 * result + canPK
        result = 31 * result + liveModel
        result = 31 * result + (pkInfo?.hashCode() ?: 0)
        result = 31 * result + roomType
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (switchConfig?.hashCode() ?: 0)
        result = 31 * result + (captureConf?.hashCode() ?: 0)
        result = 31 * result + (micList?.hashCode() ?: 0)
        // The Long and Boolean fields go through hashCode() because they cannot be added to an Int
        // directly.
        result = 31 * result + micUpdateAt.hashCode()
        result = 31 * result + showMicList
        result = 31 * result + (profileInfo?.hashCode() ?: 0)
        result = 31 * result + micApplicantCount
        result = 31 * result + (roomBackground?.hashCode() ?: 0)
        result = 31 * result + (roomBackgroundAnim?.hashCode() ?: 0)
        result = 31 * result + (liveOwnerInfo?.hashCode() ?: 0)
        result = 31 * result + (consumeRankUsers?.hashCode() ?: 0)
        result = 31 * result + modeType
        result = 31 * result + (ticketModel?.hashCode() ?: 0)
        result = 31 * result + giftActionEnabled.hashCode()
        result = 31 * result + (melraRaInfo?.hashCode() ?: 0)
        result = 31 * result + (extraGiftSpecie?.hashCode() ?: 0)
        result = 31 * result + (roomHourRank?.hashCode() ?: 0)
        return result
    }

    /**
     * Each appender call writes one value followed by the next field's label, so every label
     * string sits one call before the value it names. Object fields go through plain append and
     * render with their own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.stripNoiseChars("Pus\$hSt%art&Liv'eEn(tit)y(l*ive+Id="))
        StringFieldAppender.appendTwoStrings(builder, liveId, ", r\$oom%Id=")
        StringFieldAppender.appendTwoStrings(builder, roomId, ", t\$oke%n=")
        StringFieldAppender.appendTwoStrings(builder, token, ", c\$hat%Roo&mId'=")
        StringFieldAppender.appendTwoStrings(builder, chatRoomId, ", c\$anP%K=")
        IntFieldAppender.appendIntAndText(builder, canPK, ", l\$ive%Mod&el=")
        IntFieldAppender.appendIntAndText(builder, liveModel, ", p\$kIn%fo=")
        builder.append(pkInfo)
        builder.append(StringDecoder.stripNoiseChars(", r\$oom%Typ&e="))
        IntFieldAppender.appendIntAndText(builder, roomType, ", g\$ame%Inf&o=")
        builder.append(gameInfo)
        builder.append(StringDecoder.stripNoiseChars(", s\$wit%chC&onf'ig="))
        builder.append(switchConfig)
        builder.append(StringDecoder.stripNoiseChars(", c\$apt%ure&Con'f="))
        builder.append(captureConf)
        builder.append(StringDecoder.stripNoiseChars(", m\$icL%ist&="))
        // The list and the label after it go in through ComposeMeasureHelper.appendListTranslated,
        // as consumeRankUsers does further down.
        ComposeMeasureHelper.appendListTranslated(builder, micList, ", m\$icU%pda&teA't=")
        LongAppender.appendLong(builder, micUpdateAt, ", s\$how%Mic&Lis't=")
        IntFieldAppender.appendIntAndText(builder, showMicList, ", p\$rof%ile&Inf'o=")
        builder.append(profileInfo)
        builder.append(StringDecoder.stripNoiseChars(", m\$icA%ppl&ica'ntC(oun)t="))
        IntFieldAppender.appendIntAndText(builder, micApplicantCount, ", r\$oom%Bac&kgr'oun(d=")
        StringFieldAppender.appendTwoStrings(builder, roomBackground, ", r\$oom%Bac&kgr'oun(dAn)im=")
        StringFieldAppender.appendTwoStrings(builder, roomBackgroundAnim, ", l\$ive%Own&erI'nfo(=")
        builder.append(liveOwnerInfo)
        builder.append(StringDecoder.stripNoiseChars(", c\$ons%ume&Ran'kUs(ers)="))
        ComposeMeasureHelper.appendListTranslated(builder, consumeRankUsers, ", m\$ode%Typ&e=")
        IntFieldAppender.appendIntAndText(builder, modeType, ", t\$ick%etM&ode'l=")
        builder.append(ticketModel)
        builder.append(StringDecoder.stripNoiseChars(", g\$ift%Act&ion'Ena(ble)d="))
        BooleanFieldAppender.appendBoolean(builder, giftActionEnabled, ", p\$ick%MeI&nfo'=")
        // The last three objects are chained directly onto the builder and closed with ')'. The
        // label passed with giftActionEnabled is what precedes melraRaInfo's text.
        return builder.append(melraRaInfo).append(StringDecoder.stripNoiseChars(", e\$xtr%aGi&ftS'pec(ie="))
            .append(extraGiftSpecie)
            .append(StringDecoder.stripNoiseChars(", r\$oom%Hou&rRa'nk=")).append(roomHourRank).append(')')
            .toString()
    }

}

/** [LiveRoomInfo2.isCanPK] under the name the PK room controller reads it by. */
val LiveRoomInfo2.canPK: Boolean
    get() = isCanPK

