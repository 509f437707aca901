/*
 * Coordinates one live room's RTC audio and video, its chat-room membership, the floating-window
 * actions and the event reporting. enterRoom stores the session, registers liveCallback, silences
 * every stream, schedules renderCheckTask and, for room type 2, joins the chat room. startLiving
 * then joins the live room once per channel, and leaveRoom undoes the RTC side. The RTC callbacks
 * and most EventBus subscribers do nothing unless `active` is set from outside. They share
 * roomSession, channelInfo, roomType and chatJoined, and joinGuard stays closed from a join until
 * a successful leaveChannel.
 */
package app.liveroom3

import analytics.sender.EventSender
import android.os.Handler
import android.view.View
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics4.ChangeListener
import app.analytics4.RoomTracker
import app.call.report.session.CallGuard
import app.call.report.CallStateManager
import app.camera.impl.Json2
import app.chat.floatwindow.FloatWindowManager
import app.chat.floatwindow.GlobalLiveParamModel
import app.chat.floatwindow.LiveRoomJoiner
import app.chat.floatwindow.ShowFloatWindowTask
import app.chat.floatwindow.SpeakerKickChecker
import app.chatroom.send.ChatRoomPresenter
import app.chatroom2.ChatRoomManager
import app.context2.MainApplication
import app.dispatch2.TaskRunner2
import app.event2.LoadEvent
import app.live.api.LiveApiService
import app.live.rtc.RtcManager
import app.liveroom3.ControlMessageHandler as CodecResult
import app.liveroom3.LiveEventTask as CallBizInfo
import app.liveroom3.MemberInfoProvider as AuditScene
import app.liveroom3.MicListHandler as AvatarCallback
import app.liveroom3.RoomExitHandler as LeaveMicCallback
import app.evromex.CodedStatus
import app.network.ServiceCache
import app.runtime.IntentResultRunnable
import concurrency.AppDispatchers
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.state2.ValueHolder
import app.text.AppUtils
import app.userinfo.CallState
import app.userinfo.ChatRoomClient
import app.userinfo.UserInfoParams
import app.util3.AppLogger
import app.util3.ToastUtils as ToastUtil
import app.util5.BooleanHolder
import app.util5.LambdaWrapper
import callback.ChatRoomListener
import callback.SessionObserver
import chat.beltevik.videocall.lib_commons.model.MusicInfo
import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.KickOutRoomCmd
import chat.beltevik.videocall.msg.nimsdk.customcmd.KickOutThemePartyRoomCmd
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.agora.rtc2.IRtcEngineEventHandler
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.ThreadMode

/**
 * Observes chat-room session states through SessionObserver and receives EventBus events, because
 * init registers it with the default bus.
 */
class LiveRoomController(val scene: String) : SessionObserver<CallState>, liveroom.LiveRoomActivity {

    /**
     * renderCheckTask, the IntentResultRunnable from onFailed and the LiveEventTask from onSuccess
     * are all posted through this handler.
     */
    @JvmField val handler: Handler = MainApplication.mainHandler
    /**
     * The client is built on the first `.value` read, which happens in enterChatRoom. exitChatRoom
     * only reads it when chatRoom is set, and only enterChatRoom sets chatRoom, so it never builds
     * the client by itself.
     */
    val chatRepo: Lazy<ChatRoomListener> = lazy { ChatRoomClient(ChatRoomPresenter()) }

    /**
     * Gates liveCallback's volume, mixing and success handlers and the partyEvent, liveRoom and
     * onCallEndEvent subscribers. No code in this class assigns it.
     */
    var active: Boolean = false

    /** [active] under the name the picture-in-picture start sets it by. */
    var enabled: Boolean
        get() = active
        set(value) {
            active = value
        }

    @JvmField var retryCount: Int = 0
    /**
     * Weak, so the renderer view can be collected once nothing else holds it. obtainRendererView
     * then builds a new one.
     */
    var rendererRef: WeakReference<View>? = null

    /**
     * Set only by enterRoom. When it is null, the music, speaker-check and mic-leave paths return
     * early.
     */
    @JvmField var roomSession: GlobalLiveParamModel? = null

    /**
     * Raised at the start of enterChatRoom and when onLoaded reports status 1 or 7. It is lowered
     * by exitChatRoom, by onLoaded status 2, by onStarted status 1 or 408, and by onClosed status
     * 1. While it is true, enterChatRoom returns at once.
     */
    var chatJoined: Boolean = false
    /**
     * Holds the params last sent by enterChatRoom, so that exitChatRoom can pass the same object
     * to onStop. Clearing it makes a second exit do nothing.
     */
    var chatRoom: UserInfoParams? = null
    /**
     * Set by enterRoom. The value "type_float" skips rtcSwitchRoom, adds the video mutes in
     * muteAllStreams and resumeRemoteStreams, and changes how kick-outs are handled during a call.
     */
    var roomType: String = AppUtils.stripNoiseChars("")
    /**
     * Set when startLiving runs before the RTC channel is joined. This class never reads it or
     * clears it.
     */
    @JvmField var startPending: Boolean = false
    @JvmField var audioHelper: ChangeListener? = null

    /**
     * Copied from the session in enterRoom and mirrored to RtcManager.channelInfo. Its liveId
     * picks the room that startLiving joins, and it decides whether a kick-out command targets
     * this room.
     */
    @JvmField var channelInfo: LiveChannelInfo? = null

    // 保证 joinLiveRoom 只发起一次，leaveChannel 成功后复位
    val joinGuard = AtomicBoolean(false)

    /** [joinGuard] (the same flag) as the field the floating window's close step clears. */
    @JvmField val running: AtomicBoolean = joinGuard
    /**
     * enterRoom posts this 10 s after entry, and enterRoom and leaveRoom both remove it first, so
     * at most one copy is pending.
     */
    val renderCheckTask = TaskRunner2(this, 3)

    /**
     * The isRegistered check is needed because EventBus throws when the same subscriber is
     * registered twice.
     */
    init {
        val ebus = EventBus.getDefault()
        if (!ebus.isRegistered(this)) {
            ebus.register(this)
        }
    }

    /**
     * Handles a chat-room entry failure. Status 1 or 408 lowers chatJoined so that a later
     * enterChatRoom can try again. In the pip scene it also notifies the floating window, and it
     * always reports an event with the "code_message" text.
     */
    override fun onStarted(t: ValueHolder<CallState>) {
        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("ent\$er %cha&t r'oom( fa)il ") + t.getErrorCode() + " " + t.getMessage())
        if (t.getStatus() == 1 || t.getStatus() == 408) {
            chatJoined = false
            if (isScenePip()) {
                FloatWindowManager.sendFloatAction(AppUtils.stripNoiseChars("ent\$er_%cha&t_f'ail"))
            }
            val event = EventLogger(AppUtils.stripNoiseChars("act\$ion%_pi&p"))
            event.putParam(AppUtils.stripNoiseChars("sub\$_ac%tio&n"), AppUtils.stripNoiseChars("ent\$er_%cha&t_f'ail"))
            event.putParam("msg", t.getErrorCode().toString() + "_" + t.getMessage())
            EventSender.report(event, false, 3)
        }
    }

    /**
     * Each status update is passed to ChatRoomManager together with a CodecResult wrapping this
     * controller.
     */
    override fun onUpdated(t: ValueHolder<CallState>) {
        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("onE\$ven%t ,& ty'pe (: ") + t.getStatus() + " ")
        ChatRoomManager.handleRoomEvent(t, null, null, CodecResult(this))
    }

    /**
     * Same recovery as onStarted, but only for status 1. A 408 here is logged and nothing else.
     */
    override fun onClosed(t: ValueHolder<CallState>) {
        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("ent\$er %cha&t r'oom( ex)cep*tio+n ") + t.getErrorCode() + " " + t.getMessage())
        if (t.getStatus() == 1) {
            chatJoined = false
            if (isScenePip()) {
                FloatWindowManager.sendFloatAction(AppUtils.stripNoiseChars("ent\$er_%cha&t_e'xce(pti)on"))
            }
            val event = EventLogger(AppUtils.stripNoiseChars("act\$ion%_pi&p"))
            event.putParam(AppUtils.stripNoiseChars("sub\$_ac%tio&n"), AppUtils.stripNoiseChars("ent\$er_%cha&t_e'xce(pti)on"))
            event.putParam("msg", t.getErrorCode().toString() + "_" + t.getMessage())
            EventSender.report(event, false, 3)
        }
    }

    override fun onMessage(c: String, req: Boolean) {
    }

    /**
     * Statuses 1 and 7 both mark the room as joined, status 2 marks it as left, and every other
     * status is ignored.
     */
    override fun onLoaded(t: ValueHolder<CallState>) {
        when (t.getStatus()) {
            7,
            1 -> {
                chatJoined = true
                AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("ent\$er %cha&t r'oom( su)cce*ss"))
            }
            2 -> {
                chatJoined = false
                AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("exi\$st %cha&t r'oom( su)cce*ss"))
            }
            else -> {}
        }
    }

    /**
     * Builds the join request from the session's chatRoomId and the current account. It serializes
     * a NimChatUserInfo, which carries intimacy and new-game-user flags from the room info, into
     * the extension map. The request is then handed to the client's onError.
     */
    fun enterChatRoom() {
        if (chatJoined) {
            AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("had\$ en%ter& ch'at (roo)m"))
            return
        }
        chatJoined = true
        val sessionParams = roomSession ?: return
        val roomInfo = sessionParams.roomInfo ?: return
        val chatRoomId = roomInfo.chatRoomId ?: return
        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("ent\$erC%hat&Roo'm"))
        // The observer is added before the request goes out, so the status callbacks above receive
        // the join result.
        chatRepo.value.addObserver(this)
        val userInfo = AccountRepository.getCurrentUserInfo() ?: return
        val extParams = hashMapOf<String, Any>()
        var nimChatUserInfo = NimChatUserInfo()
        nimChatUserInfo = nimChatUserInfo.fromUserInfo(
            userInfo,
            intimacyRelationInfo = roomSession?.roomInfo?.intimacyRelationInfo,
            isNewGameUser = roomSession?.roomInfo?.isNewGameUser ?: false
        )
        // The user info goes into the extension map as a JSON string, not as an object.
        extParams[AppUtils.stripNoiseChars("use\$r_i%nfo")] = Json2.toJson(nimChatUserInfo)
        val params = UserInfoParams(chatRoomId)
        params.account = userInfo.uid
        params.nickName = userInfo.nickName ?: AppUtils.stripNoiseChars("")
        params.avatar = userInfo.avatarUrl ?: AppUtils.stripNoiseChars("")
        params.extension = extParams
        params.userInfoProvider = AuditScene(userInfo)
        params.extra = null
        // Stored before the request is sent, so that exitChatRoom can leave even while the join is
        // still pending.
        chatRoom = params
        chatRepo.value.onError(params)
    }

    /**
     * Lowers chatJoined even when no request was ever stored, so that a later enterChatRoom is not
     * blocked.
     */
    fun exitChatRoom() {
        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("exi\$tCh%atR&oom"))
        chatJoined = false
        val room = chatRoom
        if (room != null) {
            chatRepo.value.onStop(room)
            chatRoom = null
        }
    }

    /**
     * Returns null when no session or room info exists. Callers use `?.`, so setting isPlaying
     * then does nothing.
     */
    override fun currentMusic(): MusicInfo? {
        val sessionParams = roomSession ?: return null
        val roomInfo = sessionParams.roomInfo ?: return null
        return roomInfo.curMusicInfo
    }

    /**
     * Unmuting restores the music publish volume and muting sets it to 0, so background music is
     * only published while the mic is open. For example, with muted=false and curVolume 45, the
     * mixing publish volume becomes 45.
     */
    fun setMicMuted(muted: Boolean) {
        val ret = RtcManager.delegate.muteLocalAudioStream(muted)
        val mv = adjustMusicVolume(!muted)
        AppLogger.debug(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("mic\$Res%ult&=") + ret + AppUtils.stripNoiseChars(" mu\$sic%Vol&ume'Res(ult)=") + mv)
    }

    /**
     * Returns the RTC call's result code. When open is true and there is no music info or no
     * curVolume, 30 is used.
     */
    fun adjustMusicVolume(open: Boolean): Int {
        if (open) {
            val musicInfo = roomSession?.roomInfo?.curMusicInfo
            val curVolume = musicInfo?.curVolume ?: 30
            AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("get\$Mus%icV&olu'me (mus)icV*olu+me ,=") + curVolume)
            return RtcManager.delegate.adjustAudioMixingPublishVolume(curVolume)
        } else {
            return RtcManager.delegate.adjustAudioMixingPublishVolume(0)
        }
    }

    /**
     * Added to the RTC manager in enterRoom and removed in leaveRoom, so it only fires between
     * those two calls.
     */
    val liveCallback = object : ILiveCallback {
        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            if (!active) return

            // Keeps the peak totalVolume seen since the last leaveRoom, which resets it to 0.
            // Readings of 12, then 40, then 20 leave it at 40.
            if (totalVolume > RtcManager.retryCount) {
                RtcManager.retryCount = totalVolume
            }
            val sessionParams = roomSession ?: return
            val roomInfo = sessionParams.roomInfo ?: return
            val micList = roomInfo.micList ?: return
            val liveId = roomInfo.liveId ?: AppUtils.stripNoiseChars("")
            val anchorUid = roomSession?.roomInfo?.anchorInfo?.anchorUid
            speakers?.let { list ->
                val speakerWithoutMic = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()
                for (i in list.indices) {
                    val item = list[i]
                    // In these volume reports uid 0 stands for the local user, so it is replaced
                    // with the account's own uid before matching.
                    if (item.uid == 0) {
                        item.uid = AccountRepository.getUidAsInt()
                    }
                    // Mic-list uids are strings, so the RTC int uid is compared through toString.
                    val mic = micList.firstOrNull { m ->
                        m.uid == item.uid.toString()
                    }
                    // Collects speakers that hold no mic and are not the anchor. For example, with
                    // micList [501], anchor "900" and speakers 501, 502 and 900, only 502 is
                    // collected.
                    if (mic == null && item.uid.toString() != anchorUid) {
                        speakerWithoutMic += item
                    }
                }
                // All such speakers from one report go to a single joinLiveRoom call, with join
                // flag false, wrapped in SpeakerKickChecker.
                if (speakerWithoutMic.isNotEmpty()) {
                    RoomTracker.reportNoMicSpeaker()
                    LiveRoomJoiner.joinLiveRoom(liveId, false, SpeakerKickChecker(speakerWithoutMic))
                }
            }
        }

        override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
            super.onAudioMixingStateChanged(state, errorCode)
            if (!active) return

            AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("onA\$udi%oMi&xin'gSt(ate)Cha*nge+d ") + state + " " + errorCode)
            // Error code 723 is passed in place of the state, so handleMusicState takes its
            // next-track path whatever the state is.
            if (errorCode == 723) {
                handleMusicState(723)
            } else {
                handleMusicState(state)
            }
        }

        // Failures are ignored unless the floating window is showing. Otherwise they are handled
        // later on the handler's thread.
        override fun onFailed(code: Int, msg: String) {
            if (!FloatWindowManager.isFloatShowing()) {
                return
            }
            handler.post(IntentResultRunnable(code, this@LiveRoomController, msg))
        }

        override fun onSuccess(action: Int, uid: Int, msg: String) {
            // When neither the float is showing nor active is set, the event is always dropped.
            // Otherwise it is dropped only during a call or while GiftPlay is playing.
            val isBlocked = if (FloatWindowManager.isFloatShowing() || active) {
                CallStateManager.InstanceHolder.getInstance().isInCall() || GiftPlay.isPlaying()
            } else {
                true
            }
            AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("onS\$ucc%ess& ac'tio(n=") + action + ",ui\$d=" + uid + " co\$ndi%tio&n=" + isBlocked)
            if (isBlocked) {
                return
            }
            handler.post(CallBizInfo(action, this@LiveRoomController, uid))
        }
    }

    /**
     * Must run after the RTC channel is joined. If it runs earlier, it only sets startPending and
     * returns without touching joinGuard.
     */
    fun startLiving() {
        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("sta\$rtL%ivi&ng"))
        if (!RtcManager.inChannel) {
            startPending = true
            AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("wai\$tLi%vin&g"))
            return
        }
        // Only the first caller after a reset gets through. Later calls return until leaveRoom
        // sees leaveChannel return 0.
        if (!joinGuard.compareAndSet(false, true)) return

        val params = roomSession
        // Only room type 2 sessions join here. The local mic follows the session's muteSound
        // before the join.
        if (params != null && params.roomType == 2) {
            RtcManager.instance.muteLocalAudioStream(params.muteSound)
            val channel = channelInfo
            if (channel != null) {
                val liveId = channel.liveId ?: AppUtils.stripNoiseChars("")
                LiveRoomJoiner.joinLiveRoom(liveId, true, AvatarCallback(this))
            }
        }
    }

    /** [handleFailed] under the name the join timeout step (TaskRunner2 3) reports its failure by. */
    fun fail(code: Int, msg: String?) = handleFailed(code, msg)

    /**
     * Codes 5001 and 5003 are forwarded to the float in the pip scene, with the code appended to
     * the action. 5007 returns before logging, and every other code is only logged at error level.
     * So 5003 in pip notifies the float and is logged, while 5007 in pip is neither.
     */
    fun handleFailed(code: Int, msg: String?) {
        if (code == 5001 || code == 5003) {
            if (isScenePip()) {
                FloatWindowManager.sendFloatAction(AppUtils.stripNoiseChars("ago\$ra_") + code)
            }
        }
        if (code == 5007) {
            return
        }
        AppLogger.error(
            AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"),
            AppUtils.stripNoiseChars("han\$dle%Fai&led' co(de=") + code + ",er\$ror%Msg&=" + msg
        )
    }

    /**
     * leave controls leaveChannel and release controls rtc.release. Every step between those two
     * runs on each call.
     */
    fun leaveRoom(leave: Boolean, release: Boolean) {
        val rtc = RtcManager.instance
        if (leave) {
            val leaveRet = RtcManager.delegate.leaveChannel()
            AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("use\$r l%eav&eCh'ann(el=") + leaveRet)
            // If leaveChannel fails, joinGuard stays closed, so startLiving will not join again.
            if (leaveRet == 0) {
                joinGuard.set(false)
            }
        }
        // Whatever the flags are, the mic is muted, the render check is cancelled, liveCallback is
        // detached and the peak volume is cleared.
        rtc.muteLocalAudioStream(true)
        handler.removeCallbacks(renderCheckTask)
        rtc.removeCallBack(liveCallback)
        RtcManager.retryCount = 0

        if (release) {
            rtc.release(true)
        }
    }

    /** [muteAllStreams] under the name the NIM start-up's pause step mutes the floating room by before leaving it. */

    fun temporaryMuteAll() = muteAllStreams()


    /**
     * Hears (and, in the float, sees) the room again once the floating window shows after a call
     * (the reverse of [muteAllStreams] for the remote streams; the user's own mic is left as it is).
     * GUESS: the tree shows no body for the float's after-call step.
     */
    fun resumeRemoteStreams() {
        val rtc = RtcManager.instance
        if (roomType == "type_float") {
            rtc.muteAllRemoteVideoStreams(false)
        }
        rtc.muteAllRemoteAudioStreams(false)
    }

    /**
     * Every room mutes remote audio and the local mic and clears the remote video setup. Float
     * rooms also stop remote and local video. enterRoom calls this, so each room starts silent.
     */
    fun muteAllStreams() {
        val rtc = RtcManager.instance
        if (roomType == "type_float") {
            rtc.muteAllRemoteVideoStreams(true)
            rtc.muteLocalVideoStream(true)
        }
        rtc.muteAllRemoteAudioStreams(true)
        rtc.setupRemoteVideo(null)
        rtc.muteLocalAudioStream(true)
    }

    // 复用已创建的渲染 View，弱引用失效后重新创建
    fun obtainRendererView(): View {
        var view = rendererRef?.get()
        if (view == null) {
            view = RtcManager.delegate.createRendererView()
            rendererRef = WeakReference(view)
        }
        return view
    }

    /**
     * Enabling stops local video capture, takes the mic and then unmutes, which also restores the
     * music volume. When disabling, ret stays -1 because no mic call is made.
     */
    fun toggleMic(enable: Boolean) {
        var ret = -1
        if (enable) {
            RtcManager.instance.enableLocalVideo(false)
            ret = RtcManager.delegate.takeMic()
            setMicMuted(false)
        } else {
            setMicMuted(true)
        }
        AppLogger.debug(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("ope\$nMi%c ") + enable + AppUtils.stripNoiseChars(" ta\$ke %mic& ta'keM(icR)esu*lt=") + ret)
    }

    /**
     * Releases the mic slot on the RTC side and stops publishing music. The local audio mute is
     * not changed here.
     */
    fun leaveMic() {
        val ret = RtcManager.delegate.leaveMic()
        val musicRet = adjustMusicVolume(false)
        AppLogger.debug(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("mic\$ le%ave& ") + ret + " ad\$jus%tRe&sul't=" + musicRet)
    }

    /**
     * The session fields are stored before liveCallback is added, so the first callbacks read the
     * new room's data.
     */
    fun enterRoom(params: GlobalLiveParamModel, type: String) {
        roomSession = params
        roomType = type
        channelInfo = params.channelInfo
        // Shares the channel with RtcManager and resets its audio mute flag for the new room.
        RtcManager.channelInfo = channelInfo
        RtcManager.muteAudio = false

        val rtc = RtcManager.instance
        rtc.addCallBack(liveCallback)
        // Float rooms keep the current RTC room. Every other type switches to this one.
        if (roomType != "type_float") {
            rtc.rtcSwitchRoom(roomType, channelInfo)
        }

        muteAllStreams()

        AppLogger.debug(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("che\$ckD%ela&y r'end(er"))
        // Removing the earlier posting first means that re-entering restarts the 10 s delay and
        // does not stack checks.
        handler.removeCallbacks(renderCheckTask)
        handler.postDelayed(renderCheckTask, RETRY_DELAY)
        // The check reads roomSession, which was set above, so only type 2 sessions join the chat
        // room here.
        if (roomSession?.roomType == 2) {
            enterChatRoom()
        }
    }

    /**
     * 710 marks the current track as playing, 711, 713 and 714 mark it as stopped, and 723 stops
     * it and moves on through musicData in a loop.
     */
    private fun handleMusicState(state: Int) {
        when (state) {
            710 -> {
                currentMusic()?.isPlaying = true
            }
            711, 713, 714 -> {
                currentMusic()?.isPlaying = false
            }
            723 -> {
                currentMusic()?.isPlaying = false

                val roomInfo = roomSession?.roomInfo ?: return
                if (roomInfo.musicData.isNullOrEmpty()) {
                    return
                }
                val musicData = roomInfo.musicData ?: return
                // 获取当前播放信息
                val curMusic = roomInfo.curMusicInfo ?: return
                // 自动切换下一首
                val index = curMusic.index(musicData)
                // Wraps to the first track after the last one. With 3 tracks, index 2 gives 0 and
                // index 0 gives 1. An index of -1 also gives 0.
                val next = if (index + 1 < musicData.size) index + 1 else 0
                // Guards against a negative or out-of-range result before indexing musicData.
                if (next >= 0 && musicData.size > next) {
                    val playMusicInfo = musicData[next]
                    // 播放歌曲
                    curMusic.reset()
                    roomInfo.curMusicInfo = playMusicInfo
                    RtcManager.instance.startAudioMixing(
                        playMusicInfo.path,
                        false,
                        false,
                        1,
                        playMusicInfo.curPosition
                    )
                }
            }
        }
    }

    /**
     * Reports one event built from the channel and session. A missing anchor uid or room type is
     * sent as null, while a missing live id or mode type falls back to a default string.
     */
    fun reportLiveAction(action: Int, roomState: String) {
        val event = EventLogger(AppUtils.stripNoiseChars("ago\$ra_%liv&e"))
        event.putParam(AppUtils.stripNoiseChars("typ\$e"), AppUtils.stripNoiseChars("flo\$at"))
        event.putParam(AppUtils.stripNoiseChars("sta\$ge"), roomState)
        event.putParam(AppUtils.stripNoiseChars("anc\$hor%_ui&d"), channelInfo?.anchorUidInt?.toString())
        event.putParam(AppUtils.stripNoiseChars("liv\$e_i%d"), roomSession?.roomInfo?.liveId ?: AppUtils.stripNoiseChars(""))
        event.putParam(AppUtils.stripNoiseChars("mod\$e_t%ype"), channelInfo?.modeType?.toString() ?: AppUtils.stripNoiseChars(""))
        event.putParam(AppUtils.stripNoiseChars("act\$ion%_ui&d"), action.toString())
        event.putParam(AppUtils.stripNoiseChars("roo\$m_t%ype"), roomSession?.roomInfo?.roomType?.toString())
        EventSender.report(event, false, 3)
    }

    /**
     * Runs on the main thread and only while active. Code 77837 with an Int payload mutes that
     * remote uid's audio and video, and any other payload type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun partyEvent(event: LambdaWrapper) {
        if (!active) {
            return
        }
        if (event.code == 77837) {
            val id = event.payload as? Int
            if (id != null) {
                val rtc = RtcManager.delegate
                val muteAudioRet = rtc.muteRemoteAudioStream(id, true)
                val muteVideoRet = rtc.muteRemoteVideoStream(id, true)
                AppLogger.debug(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("mut\$e i%nva&lid' vo(lum)e u*id:") + id + " " + muteAudioRet + " " + muteVideoRet)
            }
        }
    }

    /**
     * Main-thread dispatcher for room commands. Nothing happens unless active is set, and unknown
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(event: CodedStatus) {
        if (!active) {
            return
        }
        when (event.code) {
            // The mic is left locally first. If this user holds a taken mic in the list, the last
            // such entry's micId is sent to the server's leave operation. Without one, only the
            // local leave happens.
            4099 -> {
                leaveMic()
                val liveRoomInfo = roomSession?.roomInfo ?: return
                val micList = liveRoomInfo.micList ?: return
                val lastMic = micList.lastOrNull {
                    it.uid == AccountRepository.getUid() && it.isTaken()
                } ?: return
                val micId = lastMic.micId
                val liveId = liveRoomInfo.liveId ?: AppUtils.stripNoiseChars("")
                val uid = AccountRepository.getUid()
                val service = ServiceCache.create(LiveApiService::class.java, true, true)
                val request = androidx.appcompat.app.oq.bz(
                    service.operateMic(AppUtils.stripNoiseChars("lea\$ve"), micId, liveId, uid, RoomTracker.trackId)
                )
                // The request runs on the main dispatcher, and its result goes to LeaveMicCallback
                // wrapping this controller.
                request.dispatchOn(AppDispatchers.main, SchedulerType.DEFAULT)
                request.call.enqueue(null, LeaveMicCallback(this))
            }
            // The Boolean payload decides whether all remote audio is muted or unmuted.
            4153 -> {
                RtcManager.instance.muteAllRemoteAudioStreams(event.payload as Boolean)
            }
            // A String payload replaces the room's currentRole. Other payloads leave it as it is.
            4168 -> {
                val model = event.payload as? String
                if (model != null) {
                    roomSession?.roomInfo?.currentRole = model
                }
            }
            // Acts only when the command's liveId equals the current channel's. During a call in a
            // float room it only clears hiddenByCall. Otherwise it shows any non-empty message
            // and, in pip, sends the float its kick action.
            4136 -> {
                val payload = event.payload as? KickOutRoomCmd
                if (payload != null) {
                    val liveId = payload.liveId
                    val msg = payload.msg
                    if (liveId != (channelInfo?.liveId ?: AppUtils.stripNoiseChars(""))) {
                        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("not\$ cu%r r&oom' ") + liveId + "," + (channelInfo?.liveId ?: AppUtils.stripNoiseChars("")))
                        return
                    }
                    if (CallStateManager.InstanceHolder.getInstance().isInCall() && roomType == "type_float") {
                        FloatWindowManager.hiddenByCall = false
                        return
                    }
                    if (!msg.isNullOrEmpty()) {
                        ToastUtil.showShortText(msg)
                    }
                    if (isScenePip()) {
                        FloatWindowManager.sendFloatAction(AppUtils.stripNoiseChars("kic\$k_r%oom"))
                    }
                }
            }
            // Same checks as 4136 for the theme-party kick command, with its own float action.
            // Here the message is shown without the emptiness test.
            4156 -> {
                val payload = event.payload as? KickOutThemePartyRoomCmd
                if (payload != null) {
                    val liveId = payload.liveId
                    val msg = payload.msg
                    if (liveId != (channelInfo?.liveId ?: AppUtils.stripNoiseChars(""))) {
                        AppLogger.info(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("not\$ cu%r r&oom' ") + liveId + "," + (channelInfo?.liveId ?: AppUtils.stripNoiseChars("")))
                        return
                    }
                    if (CallStateManager.InstanceHolder.getInstance().isInCall() && roomType == "type_float") {
                        FloatWindowManager.hiddenByCall = false
                        return
                    }
                    ToastUtil.showShortText(msg)
                    if (isScenePip()) {
                        FloatWindowManager.sendFloatAction(AppUtils.stripNoiseChars("kic\$k_g%ame&_pa'rty"))
                    }
                }
            }
            // In the pip scene the float is hidden and the current track is marked as not playing.
            4182 -> {
                if (isScenePip()) {
                    FloatWindowManager.hideFloat()
                    currentMusic()?.isPlaying = false
                }
            }
        }
    }

    /**
     * Not gated by active at entry, but both branches apply only in the pip scene. A true flag
     * leaves the chat room and hides the float. A false flag, when active and not in a call,
     * rejoins the chat if needed and shows the float after 1000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: BooleanHolder) {
        if (isScenePip()) {
            if (event.flag) {
                exitChatRoom()
                FloatWindowManager.hideFloat()
                currentMusic()?.isPlaying = false
            } else {
                if ((active && !CallStateManager.InstanceHolder.getInstance().isInCall())) {
                    if (!chatJoined) {
                        enterChatRoom()
                    }
                    FloatWindowManager.uiHandler.postDelayed(ShowFloatWindowTask(), 1000)
                } else {
                    AppLogger.debug(AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), AppUtils.stripNoiseChars("pri\$vat%e e&ven't c(all) ") + active)
                }
            }
        }
    }

    /**
     * Only when active, not in the private-call state and in the pip scene. It rejoins the chat
     * room if needed and shows the float after 1 s, as onPrivateCallingEvent does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {
        if (!active) {
            return
        }
        if (!CallStateManager.InstanceHolder.getInstance().privateState.get()) {
            if (isScenePip()) {
                if (!chatJoined) {
                    enterChatRoom()
                }
                FloatWindowManager.uiHandler.postDelayed(ShowFloatWindowTask(), 1000)
            }
        }
    }

    fun isScenePip(): Boolean {
        return "scene_pip" == scene
    }

    companion object {
        /**
         * Delay in milliseconds, 10 s, between enterRoom and the render check.
         */
        private const val RETRY_DELAY = 10000L

        /**
         * Static, so it needs no controller instance. A busy CallGuard or a null uid skips the RTC
         * call and logs only the requested mute flag.
         */
        @JvmStatic
        fun muteRemoteAudio(uid: Int?, mute: Boolean) {
            if (CallGuard.isBusy() || uid == null) {
                AppLogger.debug(
                    AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"),
                    AppUtils.stripNoiseChars("mod\$ify%Aud&io 'ign(ore)d. ") + mute
                )
                return
            }
            val ret = RtcManager.delegate.muteRemoteAudioStream(uid, mute)
            AppLogger.debug(
                AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"),
                AppUtils.stripNoiseChars("aud\$io %str&eam' ") + uid + AppUtils.stripNoiseChars(" re\$sul%t=") + ret + " " + mute
            )
        }
    }
}
