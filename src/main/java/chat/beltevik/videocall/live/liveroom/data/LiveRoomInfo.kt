/*
 * Holds one live or party room as the server sends it: Gson fills the constructor properties from
 * the keys in their @SerializedName annotations, and callers read them back through derived flags
 * and plain getter functions. Beside that data it keeps state callers set themselves: a chat
 * history deque capped at 200 events, plus the room's music list and current track. It is
 * Parcelable: writeToParcel writes the fields one by one and CREATOR rebuilds them in the same
 * order, so those two must always change together. Parceling, equals, hashCode and toString cover
 * the constructor properties only and leave payTakeMic, the chat history and the music state out.
 */
package chat.beltevik.videocall.live.liveroom.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.avatar3.AnchorStatus
import callroom.CallRoomEvent
import app.collect.AppUtils
import lists.ListUtils
import app.evromex.PkInfo
import app.live.model2.LiveModelType
import strings.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.MusicInfo
import chat.beltevik.videocall.lib_commons.model.TicketInfo
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.lib_commons.model.live.LivePlayUrlEntity
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import chat.beltevik.videocall.live.data.LiveConsumeCoinsRankUserInfo
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.data.PartyProfileInfo
import chat.beltevik.videocall.live.data.MelraRaDetailInfo
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import com.google.gson.annotations.SerializedName
import java.util.ArrayDeque

class LiveRoomInfo(
    @SerializedName("live_id") @get:JvmName("liveIdValue") var liveId: String? = "",
    @SerializedName("room_id") @get:JvmName("roomIdValue") val roomId: String? = "",
    @SerializedName("token") @get:JvmName("tokenValue") val token: String? = null,
    @SerializedName("chat_room_id") @get:JvmName("chatRoomIdValue") val chatRoomId: String? = "",
    @SerializedName("official_announcement") private val officialAnnouncement: String? = "",
    @SerializedName("live_model") private val liveModel: Int = 1,
    @SerializedName("room_type") @get:JvmName("roomTypeValue") var roomType: Int = -1,
    @SerializedName("game_info") @get:JvmName("gameInfoValue") var gameInfo: GameInfo? = null,
    @SerializedName("c_info") @get:JvmName("pkInfoValue") val pkInfo: PkInfo? = null,
    @SerializedName("mic_list") @get:JvmName("micListValue") var micList: List<QuataTixUserInfo>? = null,
    @SerializedName("show_mic_list") var showMicList:Int = 0,
    @SerializedName("mic_update_at") @get:JvmName("micUpdateAtValue") val micUpdateAt: Long = 0,
    @SerializedName("anchor_info") var anchorInfo: AnchorInfo? = null,
    @SerializedName("live_play_url") private val livePlayUrl: LivePlayUrlEntity? = null,
    /** 是否关注主播，0-未关注，1-已关注 */
    @SerializedName("following") private val following: Int = 0,
    @SerializedName("switch_conf") @get:JvmName("switchConfigValue") val switchConfig: SwitchConfig? = null,
    @SerializedName("capture_conf") private val captureConf: CaptureConf? = null,
    @SerializedName("call_ability") val callAbility: Int = 0,
    @SerializedName("profile") val profileInfo: PartyProfileInfo? = null,
    /** 是否是房主，1-是 */
    @SerializedName("owner_utype") val ownerRole: Int = 0,
    @SerializedName("room_follow_status") var followRoomStatus: Int = 0,
    @SerializedName("member_info") var fansInfo: FansInfo? = null,
    @SerializedName("current_role") var currentRole: String? = "",
    @SerializedName("pop_task_guide") val isPopTaskGuide: Boolean = false,
    @SerializedName("vague_pic") val vaguePic: String? = "",
    @SerializedName("mic_applicant_cnt") var micApplicantCount: Int = 0,
    @SerializedName("room_background") var roomBackground: String? = null,
    @SerializedName("room_background_anim") var roomBackgroundAnim: String? = null,
    @SerializedName("consume_rank_users") private val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null,
    @SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("is_new_game_user") var isNewGameUser: Boolean = false,
    /** 直播间模式 */
    @SerializedName("mode_type") @get:JvmName("modeTypeValue") val modeType: Int = 0,
    @SerializedName("video_call_price") val videoCallPrice: Int = 0,
    @SerializedName("ticket_info") val ticketInfo: TicketInfo? = null,
    @SerializedName("gift_action_enabled") @get:JvmName("giftActionEnabledValue") val isGiftActionEnabled: Boolean = false,
    @SerializedName("melrara_info") val melraRaInfo: MelraRaDetailInfo? = null,
    @SerializedName("extra_gift_specie") val extraGiftSpecie: ExtraGiftSpecieInfo? = null,
    @SerializedName("room_ranking") @get:JvmName("roomHourRankValue") val roomHourRank: RoomHourRankInfo? = null,
    @SerializedName("game_rank_top") @get:JvmName("gameRankTopValue") val isGameRankTop: Boolean = false,
) : Parcelable {

    /**
     * The named form the live preview (PushRoomPreviewFragment) builds the room by. liveMode is the
     * room's live model (live_model). avatarFrame, liveRoomType and modeName have no field here and
     * nothing reads them back from this class, so they are ignored.
     */
    constructor(
        chatRoomId: String?, roomId: String?, token: String?, avatarFrame: BagResItem?, liveRoomType: Int,
        pkInfo: PkInfo?, switchConfig: SwitchConfig?, captureConf: CaptureConf?, profileInfo: PartyProfileInfo?,
        liveMode: Int, liveId: String?, modeName: String?, consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>?,
        modeType: Int, ticketInfo: TicketInfo?, isGiftActionEnabled: Boolean, melraRaInfo: MelraRaDetailInfo?,
        extraGiftSpecie: ExtraGiftSpecieInfo?, roomHourRank: RoomHourRankInfo?
    ) : this(
        liveId = liveId, roomId = roomId, token = token, chatRoomId = chatRoomId, liveModel = liveMode,
        pkInfo = pkInfo, switchConfig = switchConfig, captureConf = captureConf, profileInfo = profileInfo,
        consumeRankUsers = consumeRankUsers, modeType = modeType, ticketInfo = ticketInfo,
        isGiftActionEnabled = isGiftActionEnabled, melraRaInfo = melraRaInfo, extraGiftSpecie = extraGiftSpecie,
        roomHourRank = roomHourRank
    )

    /** [roomId] under the name the user card sends it by (room_id of the room manager requests). */
    val roomCode: String?
        get() = roomId

    // A null value keeps the current history
    var chatMsgHistory: ArrayDeque<CallRoomEvent>? = null
        set(value) {
            value ?: return
            // Once a deque is stored, this setter offers no way back to null, so appendChatMsg
            // keeps appending to it from then on.
            field = value
        }
    // Whether taking a mic in this room is paid (the video party's paid-mic notice checks it). The
    // JSON key is a guess: nothing in the tree shows it; snake_case without "is", as this model's
    // game_rank_top / pop_task_guide flags are named.
    @SerializedName("pay_take_mic") private val payTakeMic: Boolean = false
    // Being declared in the class body, this flag is not written to a Parcel and not compared in
    // equals, so an instance rebuilt through CREATOR reads it as false.
    fun isPayTakeMic(): Boolean = payTakeMic
    // The music state lives in the body, so it is not parceled, compared or hashed; copyMusicFrom
    // is the path that moves it from one instance to another.
    var musicData: List<MusicInfo>? = null
    var curMusicInfo: MusicInfo? = null

    // Room type codes this class tests: 0 normal, 1 party, 2 video or group; the default of -1
    // matches none of them.
    val isRoomTypeNormal: Boolean @JvmName("roomTypeNormalValue") get() = roomType == 0
    // Needs both the server switch (partOpen true, with a missing switchConfig counting as off)
    // and AppUtils.isInterviewMode() returning false.
    val isLiveSwitchOn: Boolean get() = switchConfig?.partOpen == true && !AppUtils.isInterviewMode()
    // Compares the exact string "manager"; the empty default or a null role gives false.
    val isManager: Boolean @JvmName("managerValue") get() = currentRole == "manager"
    // Only 1 counts as following; the 0 default and any other code read as not following.
    val isFollowing: Boolean get() = following == 1
    val isOwner: Boolean get() = ownerRole == 1

    // Assigns the other instance's list and track references, not copies of them, so both
    // instances then share the same list; a null argument leaves both fields as they were.
    fun copyMusicFrom(newRoomInfo: LiveRoomInfo?) {
        newRoomInfo ?: return
        musicData = newRoomInfo.musicData
        curMusicInfo = newRoomInfo.curMusicInfo
    }

    // Video-call mode needs room type 2 and modeType equal to RoomModeType.MODE_VIDEO's value; a
    // type-2 room in any other mode is only isRoomTypeVideo.
    val isVideoCallMode get() = roomType == 2 && modeType == RoomModeType.MODE_VIDEO.value
    val isRoomTypeVideo get() = roomType == 2

    // The server sends this as an int; only 1 means the mic list is shown.
    val isShowMicList get() = showMicList == 1

    // May be null when the server sent no consume_rank_users or the Parcel held none.
    val consumeRankUsersList
        get() = consumeRankUsers

    // Builds the channel descriptor from the ids, token and room type, then sets anchorUid from
    // getPkAnchorId, which is 0 when there is no PK target.
    fun toLiveChannelInfo(): LiveChannelInfo {
        val channelInfo = LiveChannelInfo(liveId, roomId, token, roomType)
        channelInfo.anchorUid = getPkAnchorId()
        return channelInfo
    }

    // isNewGameUser takes part in equals and hashCode, so clearing it changes both for this
    // instance.
    fun clearNewGameUser() {
        isNewGameUser = false
    }

    // Oldest messages are dropped once the history reaches this size
    private val maxChatMsgCount = 200
    // Builds a new ArrayDeque from ListUtils.takeLast with the 200 cap and stores it through the
    // setter. Because the setter ignores null, this is how the history is first created or
    // replaced.
    fun initChatMsgHistory(history: List<CallRoomEvent>?) {
        try {
            chatMsgHistory = ArrayDeque(ListUtils.takeLast(maxChatMsgCount, history))
        } catch (e: Exception) {
            // If building the deque throws, the error is only logged, not rethrown, and
            // chatMsgHistory keeps its previous value.
            AppLogger.instance.log(
                StringDecoder.decode("xhs\$-lo%g"),
                StringDecoder.decode("add\$Cha%tMs&g e'rro(r ") + e.message
            )
        }
    }

    // Does nothing until initChatMsgHistory has stored a deque. Once one exists, the history works
    // as a sliding window over the newest events.
    fun appendChatMsg(msg: CallRoomEvent) {
        chatMsgHistory?.let {
            try {
                // Example: at 200 entries pollFirst drops the oldest event and offerLast brings
                // the count back to 200; at 150 the message is simply appended.
                if (it.size >= maxChatMsgCount) {
                    it.pollFirst()
                }
                it.offerLast(msg)
            } catch (e: Exception) {
                // As in initChatMsgHistory, a failure is only logged and the message is dropped.
                AppLogger.instance.log(
                    StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("add\$Cha%tMs&g e'rro(r ") + e.message
                )
            }
        }
    }

    // True unless the anchor is a live-show anchor and level is below switchConfig.roomMsgLevel;
    // for example, a threshold of 10 and level 7 give false. Without anchorInfo the answer is
    // true, and without switchConfig the threshold is 0, so any non-negative level passes.
    fun isAnchorLevelAllowed(level: Int): Boolean {
        return anchorInfo?.let {
            !(it.isLiveShowAnchor && level < (switchConfig?.roomMsgLevel ?: 0))
        } ?: true
    }

    // Maps userStatus codes 1 to 5 to Online, Offline, Busy, Live and Party; any other code, or a
    // missing anchorInfo, reads as Offline.
    fun getAnchorStatus(): AnchorStatus {
        return when (anchorInfo?.userStatus) {
            1 -> AnchorStatus.Online
            2 -> AnchorStatus.Offline
            3 -> AnchorStatus.Busy
            4 -> AnchorStatus.Live
            5 -> AnchorStatus.Party
            else -> AnchorStatus.Offline
        }
    }

    // Returns the first entry whose uid equals the given one. It searches list when that is
    // non-null and the room's own micList otherwise. An empty or null uid returns null before any
    // search.
    fun getMicUserInfo(uid: String?, list: List<QuataTixUserInfo>?): QuataTixUserInfo? {
        if (TextUtils.isEmpty(uid)) {
            return null
        }
        (list ?: micList)?.forEach {
            if (uid == it.uid) {
                return it
            }
        }
        // No match, or no list to search, gives null.
        return null
    }

    // Each link of the PK chain is nullable, so a room without PK data yields null instead of
    // throwing; the avatar getter below works the same way.
    fun getPkAnchorNickname(): String? = pkInfo?.pkTargetInfo?.anchorInfo?.nickname

    fun getPkAnchorAvatarUrl(): String? = pkInfo?.pkTargetInfo?.anchorInfo?.avatarUrl

    // Parses the PK opponent's uid as an Int; a missing target or an empty uid gives 0 instead.
    fun getPkAnchorId(): Int {
        val anchorUid: String = pkInfo?.pkTargetInfo?.anchorInfo?.anchorUid ?: ""
        return if (!TextUtils.isEmpty(anchorUid)) anchorUid.toInt() else 0
    }

    // The same id as getPkAnchorId, but as the raw string and null instead of 0 when it is
    // missing.
    fun getPkAnchorUid(): String? = pkInfo?.pkTargetInfo?.anchorInfo?.anchorUid

    // liveModel codes equal to SOLO_LIVE's or PK_LIVE's type map to that type; every other code,
    // including the 1 default if it matches neither, falls back to SOLO_LIVE.
    fun getLiveModelType(): LiveModelType {
        return when (liveModel) {
            LiveModelType.SOLO_LIVE.type -> LiveModelType.SOLO_LIVE
            LiveModelType.PK_LIVE.type -> LiveModelType.PK_LIVE
            else -> LiveModelType.SOLO_LIVE
        }
    }

    /** [getLiveModelType] as the property the room controllers read. */
    val liveModelType: LiveModelType @JvmName("liveModelTypeValue") get() = getLiveModelType()

    /** The fields in the getter-call form the room code uses (their property getters carry other JVM names). */
    fun getLiveId(): String? = liveId
    fun getRoomId(): String? = roomId
    fun getToken(): String? = token
    fun getChatRoomId(): String? = chatRoomId
    fun getRoomType(): Int = roomType
    fun getGameInfo(): GameInfo? = gameInfo
    fun getPkInfo(): PkInfo? = pkInfo
    fun getMicList(): List<QuataTixUserInfo>? = micList

    /** [vaguePic] (the room's blurred cover), empty when absent, as the picture-in-picture cover loads it. */
    fun getCover(): String = vaguePic ?: ""
    fun getMicUpdateAt(): Long = micUpdateAt
    fun getSwitchConfig(): SwitchConfig? = switchConfig
    fun getModeType(): Int = modeType
    fun getRoomHourRank(): RoomHourRankInfo? = roomHourRank
    fun isGiftActionEnabled(): Boolean = isGiftActionEnabled
    fun isGameRankTop(): Boolean = isGameRankTop
    fun isRoomTypeNormal(): Boolean = isRoomTypeNormal
    fun isManager(): Boolean = isManager
    fun isPkLive(): Boolean = isPkLive

    /** A group (video party) room: room type 2. */
    fun isGroupRoom(): Boolean = roomType == 2
    /**
     * Whether the live room activity shows its info panel: when the room carries profile info (a
     * guess from the names: nothing in the tree shows the flag).
     */
    fun showInfoPanel(): Boolean = profileInfo != null

    // True only when liveModel maps to PK_LIVE; any unknown code counts as solo through
    // getLiveModelType's fallback.
    val isPkLive @JvmName("pkLiveValue") get(): Boolean {
        return this.getLiveModelType() == LiveModelType.PK_LIVE
    }

    // A missing capture config means off, and so does any authorizeStatus other than exactly 1.
    fun isCaptureOn(): Boolean {
        return captureConf != null && captureConf.authorizeStatus == 1
    }

    // Party rooms are type 1; isPartyRoom returns the same value as a function.
    val isRoomTypeParty: Boolean get() = roomType == 1

    /** [isRoomTypeParty] under the name the public chat's room-info step calls. */
    fun isPartyRoom(): Boolean = isRoomTypeParty

    /** The room's party profile ([profileInfo]), under the name the public chat reads it by. */
    fun getPartyProfile(): PartyProfileInfo? = profileInfo

    /** Whether the public chat shows the notice row: the room carries an official announcement (GUESS: the only notice text the room info holds). */
    fun hasNotice(): Boolean = !officialAnnouncement.isNullOrEmpty()

    // Returns one decoded label for the exact role "manager" and another for every other role,
    // including empty and null.
    fun getRoleLabel(): String {
        return when {
            currentRole == "manager" -> StringDecoder.decode("adm\$in")
            else -> StringDecoder.decode("aud\$ien%ce")
        }
    }

    // CREATOR calls the primary constructor positionally and reads the values in exactly the order
    // writeToParcel writes them. Adding, removing or reordering a field on only one side shifts
    // every later read onto the wrong bytes.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveRoomInfo> {
            override  
            fun createFromParcel(parcel: Parcel): LiveRoomInfo {
                // The arguments follow the primary constructor's parameter order, which is also
                // the write order. Values written with writeString, writeParcelable or
                // writeSerializable carry null themselves, while nested objects written through
                // their own writeToParcel are read after a 0/1 presence int.
                return LiveRoomInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(LiveRoomInfo::class.java.classLoader),
                    parcel.readSerializable() as PkInfo?,
                    if (parcel.readInt() != 0) {
                        // After a presence int of 1 comes the element count and then each
                        // element's own data. For example, two mic users read as 1, 2, user, user,
                        // just as the micList branch of writeToParcel wrote them.
                        val size = parcel.readInt()
                        mutableListOf<QuataTixUserInfo>().apply {
                            repeat(size) {
                                add(
                                    QuataTixUserInfo.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    } else null,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readSerializable() as AnchorInfo?,
                    parcel.readSerializable() as LivePlayUrlEntity?,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        // A presence int of 1, then SwitchConfig's own data, matching the null
                        // check in writeToParcel; the CaptureConf and PartyProfileInfo reads below
                        // follow the same layout.
                        SwitchConfig.CREATOR.createFromParcel(parcel)
                    } else null,
                    if (parcel.readInt() != 0) {
                        CaptureConf.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readInt(),
                    if (parcel.readInt() != 0) {
                        PartyProfileInfo.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(LiveRoomInfo::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // Same count-then-elements layout as the mic list, for the consume rank
                        // users.
                        val size = parcel.readInt()
                        mutableListOf<LiveConsumeCoinsRankUserInfo>().apply {
                            repeat(size) {
                                add(LiveConsumeCoinsRankUserInfo.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    parcel.readParcelable(LiveRoomInfo::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(LiveRoomInfo::class.java.classLoader),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        // The last three nested objects use the same presence-int layout; after
                        // them, the final boolean is read as an int compared with 0.
                        MelraRaDetailInfo.CREATOR.createFromParcel(parcel)
                    } else null,
                    if (parcel.readInt() != 0) {
                        ExtraGiftSpecieInfo.CREATOR.createFromParcel(parcel)
                    } else null,
                    if (parcel.readInt() != 0) {
                        RoomHourRankInfo.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readInt() != 0
                )
            }

            override  
            // The Parcelable.Creator array factory; its slots start out null.
            fun newArray(size: Int): Array<LiveRoomInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override  
    // 0 marks no special contents, such as file descriptors, in the written data.
    fun describeContents(): Int {
        return 0
    }

    override  
    // Writes the constructor properties in constructor order, with booleans as 1/0 ints. Nested
    // objects written through their own writeToParcel get a 0/1 presence int first, and lists also
    // get their size. The body state (payTakeMic, chat history, music) is not written, so a
    // rebuilt instance starts without it.
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(roomId)
        parcel.writeString(token)
        parcel.writeString(chatRoomId)
        parcel.writeString(officialAnnouncement)
        parcel.writeInt(liveModel)
        parcel.writeInt(roomType)
        parcel.writeParcelable(gameInfo, flags)
        parcel.writeSerializable(pkInfo)
        // A var property cannot be smart-cast after a null check, so it is copied to a local first
        // and the size and element writes then see the same list.
        val micList = this.micList
        if (micList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(micList.size)
            micList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(showMicList)
        parcel.writeLong(micUpdateAt)
        parcel.writeSerializable(anchorInfo)
        parcel.writeSerializable(livePlayUrl)
        parcel.writeInt(following)
        // switchConfig is a val, so the null check smart-casts it directly, with no local copy
        // needed.
        if (switchConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            switchConfig.writeToParcel(parcel, flags)
        }
        if (captureConf == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            captureConf.writeToParcel(parcel, flags)
        }
        parcel.writeInt(callAbility)
        if (profileInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            profileInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(ownerRole)
        parcel.writeInt(followRoomStatus)
        parcel.writeParcelable(fansInfo, flags)
        parcel.writeString(currentRole)
        // Booleans have no presence flag: true is written as 1 and false as 0, and CREATOR turns
        // them back with readInt() != 0.
        parcel.writeInt(if (isPopTaskGuide) 1 else 0)
        parcel.writeString(vaguePic)
        parcel.writeInt(micApplicantCount)
        parcel.writeString(roomBackground)
        parcel.writeString(roomBackgroundAnim)
        // Count-then-elements layout, matching the read in CREATOR.
        if (consumeRankUsers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(consumeRankUsers.size)
            consumeRankUsers.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeParcelable(intimacyRelationInfo, flags)
        parcel.writeInt(if (isNewGameUser) 1 else 0)
        parcel.writeInt(modeType)
        parcel.writeInt(videoCallPrice)
        parcel.writeParcelable(ticketInfo, flags)
        parcel.writeInt(if (isGiftActionEnabled) 1 else 0)
        if (melraRaInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            melraRaInfo.writeToParcel(parcel, flags)
        }
        if (extraGiftSpecie == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            extraGiftSpecie.writeToParcel(parcel, flags)
        }
        if (roomHourRank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            roomHourRank.writeToParcel(parcel, flags)
        }
        // This is the last value written and CREATOR reads it last; any new field must be added
        // after it on both sides.
        parcel.writeInt(if (isGameRankTop) 1 else 0)
    }

    override  
    fun toString(): String {
        // Joins each constructor property with a decoded label; the body state is not included.
        return StringDecoder.decode("Liv\$eRo%omI&nfo'(li(veI)d=") + liveId +
                StringDecoder.decode(", r\$oom%Id=") + roomId +
                StringDecoder.decode(", t\$oke%n=") + token +
                StringDecoder.decode(", c\$hat%Roo&mId'=") + chatRoomId +
                StringDecoder.decode(", o\$ffi%cia&lAn'nou(nce)men*t=") + officialAnnouncement +
                StringDecoder.decode(", l\$ive%Mod&el=") + liveModel +
                StringDecoder.decode(", r\$oom%Typ&e=") + roomType +
                StringDecoder.decode(", g\$ame%Inf&o=") + gameInfo +
                StringDecoder.decode(", p\$kIn%fo=") + pkInfo +
                StringDecoder.decode(", m\$icL%ist&=") + micList +
                StringDecoder.decode(", s\$how%Mic&Lis't=") + showMicList +
                StringDecoder.decode(", m\$icU%pda&teA't=") + micUpdateAt +
                StringDecoder.decode(", a\$nch%orI&nfo'=") + anchorInfo +
                StringDecoder.decode(", l\$ive%Pla&yUr'l=") + livePlayUrl +
                StringDecoder.decode(", f\$oll%owi&ng=") + following +
                StringDecoder.decode(", s\$wit%chC&onf'ig=") + switchConfig +
                StringDecoder.decode(", c\$apt%ure&Con'f=") + captureConf +
                StringDecoder.decode(", c\$all%Abi&lit'y=") + callAbility +
                StringDecoder.decode(", p\$rof%ile&Inf'o=") + profileInfo +
                StringDecoder.decode(", o\$wne%rRo&le=") + ownerRole +
                StringDecoder.decode(", f\$oll%owR&oom'Sta(tus)=") + followRoomStatus +
                StringDecoder.decode(", f\$ans%Inf&o=") + fansInfo +
                StringDecoder.decode(", c\$urr%ent&Rol'e=") + currentRole +
                StringDecoder.decode(", p\$opT%ask&Gui'de=") + isPopTaskGuide +
                StringDecoder.decode(", v\$agu%ePi&c=") + vaguePic +
                StringDecoder.decode(", m\$icA%ppl&ica'ntC(oun)t=") + micApplicantCount +
                StringDecoder.decode(", r\$oom%Bac&kgr'oun(d=") + roomBackground +
                StringDecoder.decode(", r\$oom%Bac&kgr'oun(dAn)im=") + roomBackgroundAnim +
                StringDecoder.decode(", c\$ons%ume&Ran'kUs(ers)=") + consumeRankUsers +
                StringDecoder.decode(", i\$nti%mac&yRe'lat(ion)Inf*o=") + intimacyRelationInfo +
                StringDecoder.decode(", i\$sNe%wGa&meU'ser(=") + isNewGameUser +
                StringDecoder.decode(", m\$ode%Typ&e=") + modeType +
                StringDecoder.decode(", v\$ide%oCa&llP'ric(e=") + videoCallPrice +
                StringDecoder.decode(", t\$ick%etI&nfo'=") + ticketInfo +
                StringDecoder.decode(", g\$ift%Act&ion'Ena(ble)d=") + isGiftActionEnabled +
                StringDecoder.decode(", p\$ick%MeI&nfo'=") + melraRaInfo +
                StringDecoder.decode(", e\$xtr%aGi&ftS'pec(ie=") + extraGiftSpecie +
                StringDecoder.decode(", r\$oom%Hou&rRa'nk=") + roomHourRank +
                StringDecoder.decode(", g\$ame%Ran&kTo'p=") + isGameRankTop + ')'
    }

    override  
    // Compares every constructor property in turn, using == for nested objects and lists, so they
    // count as equal only when their own equals agrees. The chat history, music state and
    // payTakeMic are ignored, so two rooms that differ only there are equal.
    operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRoomInfo) return false

        if (liveId != other.liveId) return false
        if (roomId != other.roomId) return false
        if (token != other.token) return false
        if (chatRoomId != other.chatRoomId) return false
        if (officialAnnouncement != other.officialAnnouncement) return false
        if (liveModel != other.liveModel) return false
        if (roomType != other.roomType) return false
        if (gameInfo != other.gameInfo) return false
        if (pkInfo != other.pkInfo) return false
        if (micList != other.micList) return false
        if (showMicList != other.showMicList) return false
        if (micUpdateAt != other.micUpdateAt) return false
        if (anchorInfo != other.anchorInfo) return false
        if (livePlayUrl != other.livePlayUrl) return false
        if (following != other.following) return false
        if (switchConfig != other.switchConfig) return false
        if (captureConf != other.captureConf) return false
        if (callAbility != other.callAbility) return false
        if (profileInfo != other.profileInfo) return false
        if (ownerRole != other.ownerRole) return false
        if (followRoomStatus != other.followRoomStatus) return false
        if (fansInfo != other.fansInfo) return false
        if (currentRole != other.currentRole) return false
        if (isPopTaskGuide != other.isPopTaskGuide) return false
        if (vaguePic != other.vaguePic) return false
        if (micApplicantCount != other.micApplicantCount) return false
        if (roomBackground != other.roomBackground) return false
        if (roomBackgroundAnim != other.roomBackgroundAnim) return false
        if (consumeRankUsers != other.consumeRankUsers) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false
        if (isNewGameUser != other.isNewGameUser) return false
        if (modeType != other.modeType) return false
        if (videoCallPrice != other.videoCallPrice) return false
        if (ticketInfo != other.ticketInfo) return false
        if (isGiftActionEnabled != other.isGiftActionEnabled) return false
        if (melraRaInfo != other.melraRaInfo) return false
        if (extraGiftSpecie != other.extraGiftSpecie) return false
        if (roomHourRank != other.roomHourRank) return false
        if (isGameRankTop != other.isGameRankTop) return false

        return true
    }

    override  
    // Uses the usual fold with a multiplier of 31 over the same fields that equals compares, with
    // null hashing to 0; for example, a null liveId and an empty roomId give 31*0+0 = 0 after two
    // steps. It includes vars such as roomType, micList and isNewGameUser, so the hash changes
    // when they are set.
    fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (chatRoomId?.hashCode() ?: 0)
        result = 31 * result + (officialAnnouncement?.hashCode() ?: 0)
        result = 31 * result + liveModel
        result = 31 * result + roomType
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        result = 31 * result + (pkInfo?.hashCode() ?: 0)
        result = 31 * result + (micList?.hashCode() ?: 0)
        result = 31 * result + showMicList
        // Long.hashCode folds the high 32 bits of micUpdateAt into the low 32 bits with xor.
        result = 31 * result + micUpdateAt.hashCode()
        result = 31 * result + (anchorInfo?.hashCode() ?: 0)
        result = 31 * result + (livePlayUrl?.hashCode() ?: 0)
        result = 31 * result + following
        result = 31 * result + (switchConfig?.hashCode() ?: 0)
        result = 31 * result + (captureConf?.hashCode() ?: 0)
        result = 31 * result + callAbility
        result = 31 * result + (profileInfo?.hashCode() ?: 0)
        result = 31 * result + ownerRole
        result = 31 * result + followRoomStatus
        result = 31 * result + (fansInfo?.hashCode() ?: 0)
        result = 31 * result + (currentRole?.hashCode() ?: 0)
        result = 31 * result + isPopTaskGuide.hashCode()
        result = 31 * result + (vaguePic?.hashCode() ?: 0)
        result = 31 * result + micApplicantCount
        result = 31 * result + (roomBackground?.hashCode() ?: 0)
        result = 31 * result + (roomBackgroundAnim?.hashCode() ?: 0)
        result = 31 * result + (consumeRankUsers?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        result = 31 * result + isNewGameUser.hashCode()
        result = 31 * result + modeType
        result = 31 * result + videoCallPrice
        result = 31 * result + (ticketInfo?.hashCode() ?: 0)
        result = 31 * result + isGiftActionEnabled.hashCode()
        result = 31 * result + (melraRaInfo?.hashCode() ?: 0)
        result = 31 * result + (extraGiftSpecie?.hashCode() ?: 0)
        result = 31 * result + (roomHourRank?.hashCode() ?: 0)
        result = 31 * result + isGameRankTop.hashCode()
        return result
    }
}
