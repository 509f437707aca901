package app.liveroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account3.Session
import app.live.model2.PkRoomState
import app.liveroom.flow.RoomStateHolder
import app.evromex.FeatureSet.FeatureSetFactory
import app.live.api.LiveApiService
import app.network.ServiceCache
import app.util3.AppLogger
import app.mapping.ConverterRegistry
import app.party.reward.PartyRewardState
import app.state3.IntegerHolder
import app.state3.ObservableValue
import app.text.AppUtils
import app.text.TextJoiner
import call.repo.ChatScreenController
import chat.beltevik.videocall.lib_commons.model.TicketEntity
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.data.LiveConsumeCoinsRankUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.melrara.MelraRaStatus

class LiveRoomViewModel : ViewModel() {

    @JvmField val roomType = MutableLiveData<Int>()

    /** [roomType] under the name the game banner's click logs it by (the game center's click sends the same value). */
    @JvmField val roomIdState: MutableLiveData<Int> = roomType
    @JvmField val roomStateValue = MutableLiveData<PkRoomState>()
    /** The anchor's uid (the room screen sets it from the room params and each room info). */
    @JvmField val ownerSessionId = MutableLiveData<String>()

    /** [ownerSessionId] under the name the room info update writes it by. */
    val anchorUid: MutableLiveData<String>
        @JvmName("anchorUidLiveData") get() = ownerSessionId

    /** The anchor's uid as a number, 0 when unknown (the pushers compare it with RTC uids). */
    fun getAnchorUid(): Int = ownerSessionId.value?.toIntOrNull() ?: 0

    /** The signed-in user's uid, as the pushers compare RTC uids with it. */
    val userId = MutableLiveData<String>(Session.AccountRepository.uid)

    /** [userId] under the name the public chat's join step compares target ids with. */
    val selfId: MutableLiveData<String> get() = userId

    /** The public chat's display mode ([roomType]: the default 0 is the full mode), as its join step reads it (reading of the names). */
    val modeState: MutableLiveData<Int> get() = roomType

    /**
     * Whether the public chat highlights a mention of the user; the join step clears it when a
     * join names the user. Nothing else in the tree sets it.
     */
    val highlightState = ObservableValue<Boolean>(false)

    /**
     * Whether the room shows intimacy: its info carries intimacy relation info (GUESSED reading; the
     * tree shows no switch). The public chat drops the senders' intimacy info otherwise.
     */
    fun isIntimacyEnabled(): Boolean = roomInfo.value?.intimacyRelationInfo != null

    /** [isIntimacyEnabled] under the name the rank entry animation asks before keeping a car's relation info. */
    fun hasIntimacyRelation(): Boolean = isIntimacyEnabled()

    /** Whether the anchor is busy, as the latest room info tells it. */
    val anchorBusy = MutableLiveData<Boolean>()

    /** Whether the anchor's info marks the current role as the owner (RoomAnchorInfo.isOwner). */
    val hasOwnerFlag = MutableLiveData<Boolean>()
    val isOwner = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    /** [isLoading] under the name the loading cover observes it by. */
    val loadingState: MutableLiveData<Boolean>
        get() = isLoading
    /** The stream player's state ("live_Buffering", "live_playing") as the loading cover observes it; nothing in this tree posts it yet. */
    val playerState = MutableLiveData<String>()
    @JvmField val isAdmin = MutableLiveData<Boolean>()
    val isRecording = MutableLiveData<Boolean>()
    val roomModeCode = MutableLiveData<Int>()
    val roomCode = MutableLiveData<String>()
    @JvmField val connectionState = ObservableValue<PartyRewardState?>()
    @JvmField val roomInfo = MutableLiveData<LiveRoomInfo>()
    val coinsRank = ObservableValue<List<LiveConsumeCoinsRankUserInfo>?>(null)
    val rankSource = IntegerHolder(null)
    val melraRaResult = MutableLiveData<String>()

    var isMuted = false
    @JvmField var isPlaying = false
    var hasOwnerTag = false

    @get:JvmName("getModeCodeData") // getModeCode() is the Int fun below
    val modeCode = MutableLiveData<Int>()

    /**
     * Computed once on first access. The timestamp is then fixed for the lifetime of this
     * ViewModel.
     */
    val sessionIdProvider = lazy {
        "${Session.AccountRepository.uid}_${System.currentTimeMillis()}"
    }

    val isGameRoom = MutableLiveData<Boolean>(false)
    @JvmField val defaultGameId = MutableLiveData<String>(AppUtils.stripNoiseChars(""))
    val fallbackGameId = MutableLiveData<String>()

    /** [fallbackGameId] under the name the game banner's click records the picked game by, as the game center's click does. */
    @JvmField val selectedGame: MutableLiveData<String> = fallbackGameId
    val gameIdOverride = MutableLiveData<String>()

    /** [gameIdOverride] (the game id a parameter set) under the name the game banner checks it by. */
    val gameIdParam: MutableLiveData<String> get() = gameIdOverride

    /** The room's game guide, which the game banner observes; nothing posts it yet. */
    val isBindMobile = MutableLiveData<GameGuideState?>()

    val hasOwnerFlow: StateFlow<Boolean>

    /** The current value of [hasOwnerFlow], under the name MicControl reads it by. */
    fun getOwnerFlowEnabled(): Boolean = hasOwnerFlow.value

    /** The current value of [hasOwnerFlow], under the name the mic region reads it by. */
    fun hasOwner(): Boolean = hasOwnerFlow.value

    /** [hasOwner], under the name the video party reads it by (its twin of the mic region's check). */
    fun hasJoined(): Boolean = hasOwner()

    /**
     * Whether this user holds a seat in the room's mic list, as the video party's first mic
     * update waits for ("not yet on a seat"); the mic region's twin check reads it as isMicEnabled.
     */
    fun isOnSeat(): Boolean = roomInfo.value?.getMicUserInfo(Session.AccountRepository.uid, null) != null

    fun isMicEnabled(): Boolean = isOnSeat()

    var ticket: TicketEntity? = null

    // resolve the registered ChatScreenController implementation
    val roomService: ChatScreenController =
        (AppJoint.b5.b5(ChatScreenController::class.java)
            ?: throw IllegalStateException(
                TextJoiner.join(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    ChatScreenController::class.java,
                    " in\$ter%fac&e"
                ).toString()
            )) as ChatScreenController

    init {
        // Declared before this block runs, but it can only be assigned here, after roomService
        // above is resolved. Property initializers and init blocks run in source order.
        hasOwnerFlow = roomService.uiStateFlow
            .map { count -> count > 0 }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(2_000),
                initialValue = roomService.currentScreenId > 0
            )
    }

    /**
     * Built after the init block above. It is handed the same roomInfo LiveData, so both read one
     * source.
     */
    @JvmField
    val gameStateHolder = RoomStateHolder(viewModelScope, roomInfo)

    /** The part-open (pay) state under the name the live room screen reads it by. */
    val payState: RoomStateHolder
        get() = gameStateHolder

    /** The PK status (5 while in PK) under the name the PK controllers read it by. */
    val roomStatus: MutableLiveData<Int>
        get() = roomModeCode

    /** The PK target anchor's uid, from the room's PK info (null outside a PK). */
    fun targetAnchorUid(): String? = roomInfo.value?.getPkAnchorUid()

    /** The same uid as a number, 0 outside a PK. */
    fun targetUid(): Int = roomInfo.value?.pkInfo?.pkTargetInfo?.anchorInfo?.anchorUidInt ?: 0

    fun pkAnchorUid(): Int = targetUid()

    /** The PK target's uid under the name the pushers read it by. */
    val uid: Int
        get() = targetUid()

    /** Set once the anchor's live has ended. */
    var isFinished = false

    /** [isFinished] under the name the float screen and the banner queue check it by. */
    fun isRoomClosed(): Boolean = isFinished

    /** The anchor's live has not ended (![isFinished]), as the gallery checks before it shows or retries. */
    fun isRoomActive(): Boolean = !isFinished

    /** [isRoomActive] under the name the gift panel logs the live state by. */
    fun isBroadcasting(): Boolean = isRoomActive()

    /** The room owner's session as the wish-gift page reads it: its sessionId is [ownerSessionId]'s value. */
    val ownerSession = OwnerSession()

    inner class OwnerSession {
        val sessionId: String? get() = ownerSessionId.value
    }

    /** The anchor's uid under the name the close-room actions read it by. */
    val hostUid: MutableLiveData<String>
        get() = ownerSessionId

    /** Set once the user has been removed from the room. */
    var isKicked = false

    /** Whether the room screen is in landscape, as its configuration changes tell it. */
    val orientationState = OrientationState()

    class OrientationState : MutableLiveData<Boolean>() {
        fun setLandscape(landscape: Boolean) {
            value = landscape
        }
    }

    fun isRoomTypeZero() = roomInfo.value?.roomType == 0
    fun isFollowStatusOne() = roomInfo.value?.followRoomStatus == 1
    fun isFollowStatusTwo() = roomInfo.value?.followRoomStatus == 2
    fun isRoomTypeTwo() = roomInfo.value?.roomType == 2

    /** Whether this is a party room: room type 2 (the chat room of RoomType, the party tab's type). */
    val isPartyRoom: Boolean get() = isRoomTypeTwo()

    /** A video (party) room, roomType 2, as the room params tell it; the PiP controller asks by this name. */
    fun isVideoRoom(): Boolean = isRoomTypeTwo()

    /** Whether a private room call is on (the call state's av chatting), as the PiP cover check reads it. */
    val isPrivateRoom: Boolean get() = PrivateRoomViewModel.isPrivateRoomEnabled()

    /** The room's mic link state, which the PiP cover check reads; nothing sets it yet. */
    val linkState = LinkState()

    class LinkState {
        /** Whether a mic link is going on. */
        val isLinking = MutableStateFlow(false)
    }
    fun isManagerRole() = roomInfo.value?.currentRole == "manager"
    fun isFeatureEnabled(): Boolean {
        // When game state is inactive, the feature is treated as enabled without consulting the
        // feature set.
        if (!gameStateHolder.activeState.value) return true

        val isGameActive = gameStateHolder.activeState.value
        val partOpenInfo = gameStateHolder.roomInfo.value?.switchConfig?.partOpenInfo
        // -1 stands in for a missing room type.
        val roomType = gameStateHolder.roomInfo.value?.roomType ?: -1
        val featureSet = FeatureSetFactory.create(isGameActive, partOpenInfo, roomType)

        return featureSet.isWishGift()
    }

    /** Whether the room's feature set leaves the game banner out (its game banner flag is off), as the game banner checks before showing. */
    fun shouldHideGameBanner(): Boolean = !gameStateHolder.gameBannerFlow.value

    fun roomModeType() = roomInfo.value?.modeType ?: RoomModeType.MODE_NONE.value

    /** [roomModeType] under the names the room controllers read it by. */
    fun modeType() = roomModeType()

    fun getModeCode() = roomModeType()

    fun getSpeakRoomMode() = roomModeType()

    fun currentModeType() = roomModeType()

    val modeTypeCode: Int
        get() = roomModeType()

    /** Whether the user follows the room (room follow status 1). */
    fun isFollowed() = isFollowStatusOne()
    fun isOwnerSession() = Session.AccountRepository.uid == ownerSessionId.value

    /** [isOwnerSession], which the hourly rank entry passes as the rank page's owner flag. */
    fun isRankEnabled(): Boolean = isOwnerSession()
    fun isOwnerOrManager() = isOwnerSession() || isManagerRole()
    /**
     * A non-empty roomCode wins and must be numeric, since toInt throws otherwise. Example: "123"
     * gives 123. With an empty roomCode, pkAnchorId is used, then 0.
     */
    fun resolveAnchorId() = roomCodeOrEmpty().takeIf {
        it.isNullOrEmpty().not()
    }?.toInt() ?: roomInfo.value?.getPkAnchorId() ?: 0
    fun liveIdOrEmpty() = roomInfo.value?.liveId ?: AppUtils.stripNoiseChars("")

    /** The current live id, under the names the room controllers ask for it by. */
    fun getRoomId(): String = liveIdOrEmpty()
    fun roomId(): String = liveIdOrEmpty()
    fun getLiveId(): String = liveIdOrEmpty()
    fun liveId(): String = liveIdOrEmpty()
    /** The current live id, as the Java room screens read it (close report, record preview, background dialog's live_id). */
    fun getRoomInfo(): String = liveIdOrEmpty()
    /** The current live id, under the name the audit guide reads it by. */
    fun roomInfo(): String = liveIdOrEmpty()
    /** The current live id, as the anchor card's follow report sends it (the room banner's follow sends [roomId]). */
    fun getRoomTag(): String = liveIdOrEmpty()

    /** The page the room was entered from (RoomTracker.fromPage), as the emoji panel's show report sends it. */
    val reportSource: String
        get() = app.analytics4.RoomTracker.fromPage

    /** Whether the Agora RTC channel is joined (RtcManager.inChannel), as the viewer list checks before observing the rank. */
    fun getIsAgoraRtcJoined(): Boolean = app.live.rtc.RtcManager.inChannel
    /** The current live id, under the name the admin list sends as the manager list request's live_id. */
    val userSession: String
        get() = liveIdOrEmpty()
    fun roomCodeOrEmpty() = roomCode.value ?: AppUtils.stripNoiseChars("")
    fun hasGameId() = !roomInfo.value?.gameInfo?.gameId.isNullOrBlank()
    /**
     * Owner is checked before manager, so an owner who is also a manager gets the owner label.
     */
    fun roleLabel() = when {
        isOwner.value == true -> AppUtils.stripNoiseChars("own\$er")
        roomInfo.value?.isManager == true -> AppUtils.stripNoiseChars("adm\$in")
        else -> AppUtils.stripNoiseChars("aud\$ien%ce")
    }
    fun roomTypeLabel() = when (roomType.value) {
        2 -> AppUtils.stripNoiseChars("par\$ty_%roo&m")
        1 -> AppUtils.stripNoiseChars("gam\$e_r%oom")
        else -> AppUtils.stripNoiseChars("liv\$e_r%oom")
    }

    fun resolveGameId(): String {
        val roomInfo = roomInfo.value

        // Priority: a type-1 room's own gameId, then a non-blank override, then the default for
        // type-2 rooms, then the fallback. It never returns null.
        return when {
            roomInfo?.roomType == 1 -> roomInfo.gameInfo?.gameId ?: AppUtils.stripNoiseChars("")

            !gameIdOverride.value.isNullOrBlank() -> gameIdOverride.value ?: AppUtils.stripNoiseChars("")

            isRoomTypeTwo() -> defaultGameId.value ?: AppUtils.stripNoiseChars("")

            else -> fallbackGameId.value ?: AppUtils.stripNoiseChars("")
        }
    }

    /**
     * Enters the viewer's room (live/enter) with its params: the anchor, the page it was opened
     * from, the live id, the operation tag's id and the ext. The room info answered becomes
     * [roomInfo], which the room's controllers take it from (the stream joins with it). A refused
     * answer leaves it as it is; a failed request is only logged.
     */
    fun enterRoom(params: BaseRoomParams) {
        viewModelScope.launch {
            try {
                val response = ServiceCache.getService(LiveApiService::class.java, true, true)
                    .enterLive(params.anchorUid, params.from, params.liveId, params.oprId, params.ext)
                if (response.isSuccess) roomInfo.value = response.data
            } catch (e: Exception) {
                AppLogger.debug(AppUtils.stripNoiseChars("dq-\$roo%m"), e.toString())
            }
        }
    }

    fun isGameStateActive() = gameStateHolder.activeState.value

    /** Whether the room's game is the fallback one, the last choice of [resolveGameId]. */
    fun isFallbackGame(): Boolean {
        val fallbackId = fallbackGameId.value
        return !fallbackId.isNullOrBlank() && resolveGameId() == fallbackId
    }

    /** [isGameStateActive] under the name the room's tool panel asks it by. */
    fun isGameRoomState(): Boolean = isGameStateActive()

    /** [isOwnerSession] under the names the ticket and share controllers ask it by. */
    fun isRoomOwner(): Boolean = isOwnerSession()

    fun isOwnerRole(): Boolean = isOwnerSession()

    /** [isManagerRole] under the name the share controller asks it by. */
    fun isManager(): Boolean = isManagerRole()

    /** [isManagerRole] as the property the user card reads. */
    val isManager: Boolean
        @JvmName("isManagerValue") get() = isManagerRole()

    /**
     * The uid the anchor's start-live request sends (the preview falls back to the account uid when
     * it holds none). GUESS: nothing in the tree sets it, so it stays empty until a caller does.
     */
    val loadingFlag = MutableLiveData<String>()

    /** [isManagerRole] (a room admin manages the mic beside the owner), as the apply-mic controller asks it. */
    val canManageMic: Boolean
        get() = isManagerRole()

    /**
     * Whether the apply-mic entry shows: for the owner or a manager, while the room's mic way needs
     * consent (as the apply-mic controller's onRoomInfo sets it).
     */
    val isMicApplyEnabled: Boolean
        get() = isOwnerOrManager() && roomInfo.value?.profileInfo?.isConsentRequired == true

    /** [roleLabel] (owner, admin or audience), the role key the apply-mic dialog is opened with. */
    val roleValue: String
        get() = roleLabel()

    /** [getLiveId] under the names the ticket controllers read it by. */
    fun getCurrentLiveId(): String = getLiveId()

    fun currentLiveId(): String = getLiveId()

    /** [currentLiveId] read as a property, as the party room's background handler reads it. */
    @get:JvmName("currentLiveIdValue") val currentLiveId: String
        get() = getLiveId()

    /** [getRoomId] under the name the share controller reports it by. */
    fun currentRoomId(): String = getRoomId()

    /** [roomInfo] under the name the user card reads it by. */
    val liveRoomInfo: MutableLiveData<LiveRoomInfo>
        get() = roomInfo

    /** Whether the current room info is a PK live, as the user card asks it. */
    val isPkLive: Boolean
        get() = roomInfo.value?.isPkLive == true

    /** A viewer of a part-open room (its pay switch on), as the fans club dialogs ask it. */
    fun isSemiOpenUser(): Boolean = isGameStateActive()

    /** [isGameStateActive] under the name the recharge reward controller picks the party part-open pay scene by. */
    val isPartyGame: Boolean
        get() = isGameStateActive()

    /** True once the room is fully open: its part-open (pay) switch is off, as code 4166 sets after paying. */
    fun isRoomReady(): Boolean = !isGameStateActive()

    /** [isGameStateActive] under the name the super-win entry asks it by (hidden while a game runs). */
    fun isSessionActive(): Boolean = isGameStateActive()

    /** [isManagerRole] (a room admin) under the name the super-win entry opens its screen with. */
    fun isAdminRole(): Boolean = isManagerRole()

    /** [isOwnerSession] (the signed-in user owns the room) under the name the tool panel asks it by. */
    fun isOwnerRoom(): Boolean = isOwnerSession()

    fun isMelraRaProcessing(): Boolean {
        // True for either the result or the processing status. False when melraRaInfo is absent.
        return roomInfo.value?.melraRaInfo?.status == MelraRaStatus.PICK_ME_STATUS_RESULT.value
            || roomInfo.value?.melraRaInfo?.status == MelraRaStatus.PICK_ME_STATUS_PROCESSING.value
    }

    init {
        ConverterRegistry.gamePlayerMapper.observe(viewModelScope) { event, _ ->

            if (Session.AccountRepository.uid == event.userId.toString()) {
                AppLogger.debug(
                    AppUtils.stripNoiseChars("Roo\$mGl%oba&lVi'ewM(ode)l"),
                    AppUtils.stripNoiseChars("rec\$eiv%e n&ew 'gam(e p)lay*er +cha,nge")
                )
                roomInfo.value?.clearNewGameUser()
            }

        }
    }
}
