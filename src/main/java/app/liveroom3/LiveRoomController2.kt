/*
 * Runs a live-room screen on top of BaseLiveController. It builds LiveChannelInfo from room data,
 * enters the RTC room through RtcManager, chooses which remote uid is drawn into which container,
 * and reacts to RTC callbacks and greenrobot bus events. Room data comes from roomParams in
 * onViewReady, then from onRoomInfo or bus event 4121, and feeds joinRtcRoom. The first remote
 * frame arrives in onRenderStart, which times the pull and calls reportPullSuccess; that call
 * reports only while reportSuccess is false. The flags liveEnded, pipPending, roomEntered and the
 * anchor-leave state are shared by lifecycle callbacks and bus handlers, and resetRoomState clears
 * most of them.
 */
package app.liveroom3

import android.media.AudioManager
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import support.EventParamHelper as BoolParamChain
import app.camera.impl.LongAppender
import app.mapping.UserMappers.converter as VideoEventBus
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.call2.CallController
import app.util3.AppLogger
import app.chat.floatwindow.FloatWindowManager
import app.event2.BoolHolder
import app.event2.DefaultError
import app.event2.ErrorCode2
import app.eventbus.EventBus
import app.eventbus.RegisterEventBus as EventReceiver
import unnamed.LogText as BoolText
import bus.EventPoster as LiveEventPoster
import androidx.lifecycle.lifecycleScope
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.live.model2.RoomEvent2
import app.live.party.MuteAllVideoAction as PartyVideoEventObserver
import app.live.party.PartyVideoEventSubscriber
import app.live.rtc.RtcManager
import app.evromex.CodedStatus
import unnamed.LogText as BoolLogger
import app.outline.OutlineHelper
import app.pk.message.AnchorStatusChangeCmd
import app.report.EventReporter
import logs.IntAppender
import unnamed.LogText as IntText
import support.EventParamHelper as LongParamChain
import support.EventParamHelper as ParamChain
import app.util5.ContinuationWrapper as PayloadTask
import unnamed.LogText as ClassText
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.live.data.RoomAnchorInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import common.Pair2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

@EventReceiver
class LiveRoomController2(view: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(view, lifecycleOwner) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("dq-") + LiveRoomController2::class.java.simpleName
    }

    /**
     * Set only by bus event 4109 and cleared by resetRoomState. While it is true, onResumed
     * returns before touching audio or rendering, and event 4112 does not call reEnterRoom.
     */
    var liveEnded = false
    /**
     * Set by bus event 4158 and cleared on every exit from onResumed. While it is set, onResumed
     * skips setupVideoRender for a joined screen-share or locked room outside PK mode.
     */
    var pipPending = false
    /**
     * Created in bindView and nulled in onRelease, so every use goes through ?. and does nothing
     * before bindView or after release. Its primaryContainer is copied into remoteRenderContainer
     * after each PK layout change.
     */
    var twoContainer: DoubleLinkHolder? = null
    /**
     * Atomic because it is read on the caller's thread but also cleared inside coroutines launched
     * on Dispatchers.Main. onRoomInfo sets it true before joining, and updateRoomState,
     * onJoinChannel and resetRoomState set it back to false.
     */
    val roomEntered = AtomicBoolean(false)
    /**
     * Stays -1 until onViewReady copies roomParams.roomType. onRoomInfo compares the server value
     * with it: if onViewReady stored 2 and the server sends 3, hasEnteredRoom is cleared and this
     * becomes 3.
     */
    var roomType2 = -1
    /**
     * Sent in the BoolHolder posted by onRenderStart and then set to false, so only the first
     * render start carries true; the shown code never sets it back.
     */
    var waitFirst = true

    override fun onUserJoined(uid: Int) {
        super.onUserJoined(uid)
        val builder = StringBuilder()
        IntAppender.append("onU\$ser%Joi&ned' ui(d=", builder, uid, ",no\$wRo%omM&ode'=")
        AppLogger.info(
            TAG,
            builder.append(roomType).append(StringDecoder.decode(",is\$Anc%hor&Pk=")).append(isPk).toString()
        )
        val cId = getLiveChannelInfo()?.anchorUidInt
        AppLogger.info(TAG, StringDecoder.decode("onU\$ser%Joi&ned' an(cho)rUi*d=") + cId)
        // In PK mode, a joining uid equal to the view model's anchor uid gets the two-container
        // layout and returns early, so the single-render branch below never runs for it.
        if (roomType == LiveModelType.PK_LIVE || isPk) {
            if (uid == viewModel.getAnchorUid()) {
                twoContainer?.setupContainers(uid)
                // Read after setupContainers; it becomes null when twoContainer is null.
                remoteRenderContainer = twoContainer?.primaryContainer
                AppLogger.instance.d(
                    StringDecoder.decode("dat\$ing%-lo&g"),
                    StringDecoder.decode("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMC.urH/ost0Con1tai2ner")
                )
                return
            }
        }

        // Only a non-host in a screen-share or locked room draws a joining user, and only if that
        // uid matches the channel anchor or roomParams' anchor. A null cId fails the first
        // comparison, leaving only the roomParams match.
        if (!isLiveHost()) {
            if (isScreenShare() || isRoomLocked()) {
                if (uid == cId || uid == roomParams?.anchorUidAsInt) {
                    setupVideoRender(uid, false)
                    AppLogger.info(
                        TAG,
                        StringDecoder.decode("set\$upC%urr&ent'Anc(hor)Vid*eoR+end,er -uid.=") + uid +
                                StringDecoder.decode(",th\$is=") + this@LiveRoomController2
                    )
                }
            }
        }
    }

    override fun muteRemoteVideo(uid: Int, mute: Boolean) {
        // Does nothing unless canControlRemoteVideo() allows it. The RTC stream is muted before
        // the PayloadTask with code 94209 and the (uid, mute) pair is posted.
        if (canControlRemoteVideo()) {
            // a running private call owns the remote streams
            if (CallStateManager.getInstance().isInCall()) {
                AppLogger.info(TAG, StringDecoder.decode("cal\$lin%g d&o n'ot (han)dle"))
                return
            }
            RtcManager.muteRemoteVideoStream(uid, mute)
            EventBus.post(PayloadTask(94209, Pair2(uid, mute)))
        }
    }

    override fun showAnchorLeave(show: Boolean) {
        // Changes no local state: it only posts CodedStatus 4114 with the flag. The anchor-leave
        // flag is set separately through setAnchorLeave.
        EventBus.post(CodedStatus(4114, show))
    }

    override fun onRenderReady() {
        // Reporting happens only if nothing has been reported yet and RoomTracker.lastDuration is
        // positive; otherwise the call does nothing.
        reportPullSuccess()
    }

    fun resetRoomState(hasWindow: Boolean) {
        // RTC is reset unless all three hold: a window is kept, the float window is visible and
        // this is the live host. onRelease passes true, so a host with a visible float keeps its
        // RTC session; event 4121 passes false, so RTC is always reset there.
        if (!hasWindow || !FloatWindowManager.isFloatVisible || !isLiveHost()) {
            RtcManager.rtcReset()
        }

        roomEntered.set(false)
        setLiveChannelInfo(null)
        liveEnded = false
        // firstFrameRendered is reached through BaseLiveController, not through this instance.
        // Clearing it makes updateRoomState treat screen-share and locked rooms as not yet
        // rendered.
        BaseLiveController.firstFrameRendered.set(false)
        setReportSuccess(false)
        setHasReceivedVideo(false)
        // With a window kept, the play container's views stay attached; otherwise they are
        // removed.
        if (!hasWindow) {
            getPlayContainer()?.removeAllViews()
        }
        twoContainer?.hideDoubleLinkView(false)
    }

    fun muteAnchorMedia(uid: Int) {
        // Falls back to the single-anchor view: it hides the double-link layout, renders the
        // current anchor, then posts CallSignalCmdA 8203 with the uid.
        twoContainer?.hideDoubleLinkView(false)
        renderSingleAnchor()
        EventBus.post(CallSignalCmdA(8203, uid))
        AppLogger.info(TAG, IntText.build("try\$ mu%teA&udi'oAn(dVi)deo*\uff0cui+d=", StringBuilder(), uid))
    }

    fun joinRtcRoom(enterType: String) {
        val isMute = getShouldMute()
        val info = getLiveChannelInfo()
        // Channel info and the mute flag are copied into RtcManager before rtcEnterRoom is called.
        RtcManager.channelInfo = info
        RtcManager.muteSelf = isMute
        val playContainer = getPlayContainer()
        // Cleared right before entering so the read below shows only what rtcEnterRoom itself did.
        // If that call already marked the room as entered, the method returns early.
        RtcManager.hasEnteredRoom.set(false)

        RtcManager.rtcEnterRoom(enterType, playContainer)

        val hasEntered = RtcManager.hasEnteredRoom.get()
        if (hasEntered) return
        // Entry is still pending, so both report flags are cleared and the next first frame gets
        // reported again.
        setReportSuccess(false)
        setHasReceivedVideo(false)
        if (isRoomLocked() || isScreenShare()) {
            AppLogger.instance.e(BaseLiveController.logTag, StringDecoder.decode("che\$ckD%ela&y r'end(er"))

            // Removing the pending task first keeps at most one reEnterRoomTask queued. A new one
            // is then scheduled 10 * 1000 ms = 10 s later, only for locked or screen-share rooms.
            mainHandler.removeCallbacks(reEnterRoomTask)
            mainHandler.postDelayed(reEnterRoomTask, 10 * 1000)
        }

        AppLogger.instance.d(
            StringDecoder.decode("dat\$ing%-lo&g"),
            StringDecoder.decode("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ch-eck.Del/ay")
        )
        AppLogger.info(TAG, StringDecoder.decode("sta\$rtA%gor&aEn'ter(Roo)m f*rom+Typ,e=") + enterType)
    }

    fun updateRoomState() {
        // Screen-share and locked rooms count as entered only after the first frame renders; a
        // host counts as entered once RtcManager reports being in the channel.
        val screenEnter = isScreenShare() && BaseLiveController.firstFrameRendered.get()
        val roomLockEnter = isRoomLocked() && BaseLiveController.firstFrameRendered.get()
        val audioEnter = isLiveHost() && RtcManager.inChannel
        val hasEntered = roomEntered.get()
        AppLogger.instance.d(
            TAG,
            BoolText.build("ent\$erR%oom&=", StringBuilder(), hasEntered, ",is\$Vid%eoE&nte'r=", screenEnter)
        )
        AppLogger.instance.d(
            TAG,
            BoolText.build("ent\$erR%oom&=", StringBuilder(), hasEntered, ",is\$Gam%eRo&omE'nte(r=", roomLockEnter)
        )
        AppLogger.instance.d(
            TAG,
            BoolText.build("ent\$erR%oom&=", StringBuilder(), hasEntered, ",is\$Aud%ioE&nte'r=", audioEnter)
        )
        // Example: roomEntered is true, it is a screen-share room and the first frame has
        // rendered, so the flag is cleared. The clear runs later inside a viewModelScope coroutine
        // on Main, and it is dropped if that scope is cancelled first.
        if (hasEntered && (screenEnter || roomLockEnter || audioEnter)) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                roomEntered.set(false)
            }
        }
    }

    fun reportPullSuccess() {
        AppLogger.instance.d(
            StringDecoder.decode("dat\$ing%-lo&g"),
            StringDecoder.decode("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tMH.asR/epo0rtS1ucc2ess")
        )
        AppLogger.instance.d(
            TAG,
            StringDecoder.decode("rep\$ort%Pul&lSu'cce(ss=") + reportSuccess + "," + RoomTracker.lastDuration
        )

        AppLogger.instance.d(
            StringDecoder.decode("dat\$ing%-lo&g"),
            StringDecoder.decode("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, ge-tMH.asR/epo0rtS1ucc2ess")
        )
        // Runs once per reportSuccess cycle and only after onRenderStart has stored a positive
        // lastDuration.
        if (!reportSuccess && RoomTracker.lastDuration > 0) {
            // If no pull start was recorded, pullReportTime is used instead. Example:
            // pullStartTime 0, pullReportTime 1000, now 13500 gives sessionTime 12500, which the
            // clamp below lowers to 10000.
            if (RoomTracker.pullStartTime <= 0) {
                RoomTracker.pullStartTime = RoomTracker.pullReportTime
            }
            RoomTracker.sessionTime = System.currentTimeMillis() - RoomTracker.pullStartTime

            val builder = StringBuilder()
            builder.append(StringDecoder.decode("rep\$ort%Pla&yer'Tim(e e)nte*r="))
            LongAppender.append(builder, RoomTracker.roomDuration, ",re\$nde%r=")
            LongAppender.append(builder, RoomTracker.lastDuration, "\uff0cpu\$ll=")
            AppLogger.info(RoomTracker.TAG, builder.append(RoomTracker.sessionTime).toString())

            // keep the reported durations within 0..10 s
            if (RoomTracker.lastDuration > 10000L) {
                RoomTracker.lastDuration = 10000L
            }
            if (RoomTracker.sessionTime > 10000L) {
                RoomTracker.sessionTime = 10000L
            }
            if (RoomTracker.lastDuration < 0) {
                RoomTracker.lastDuration = 0
            }
            if (RoomTracker.sessionTime < 0) {
                RoomTracker.sessionTime = 0
            }

            val logger = EventLogger(StringDecoder.decode("liv\$e_r%oom"))

            // Chained calls: each helper's return value becomes the key argument of the next call,
            // so reordering them changes which value goes under which key.
            val pullKey = ParamChain.putDecoded(
                "pla\$yer%_ti&me", logger, StringDecoder.decode("typ\$e"), "pul\$l_d%ura&tio'n"
            )
            val renderKey = LongParamChain.putLong(RoomTracker.sessionTime, logger, pullKey, "ren\$der%_du&rat'ion")
            val enterKey = LongParamChain.putLong(RoomTracker.lastDuration, logger, renderKey, "ent\$er_%dur&ati'on")
            logger.putParam(
                LongParamChain.putLong(RoomTracker.roomDuration, logger, enterKey, "anc\$hor%_ui&d"),
                RoomTracker.anchorId
            )
            logger.putParam(StringDecoder.decode("roo\$m_i%d"), RoomTracker.roomId)
            logger.putParam(StringDecoder.decode("liv\$e_i%d"), RoomTracker.liveId)
            logger.putParam(StringDecoder.decode("liv\$e_t%ype"), RoomTracker.liveType)
            logger.putParam(StringDecoder.decode("roo\$m_t%ype"), RoomTracker.roomType)
            val modeKey = StringDecoder.decode("mod\$e_t%ype")
            logger.putParam(
                OutlineHelper.putValue(RoomTracker.modeType, logger, modeKey, "anc\$hor%_ta&g"),
                RoomTracker.anchorTag
            )
            val extra = RoomTracker.extra
            logger.putParam(StringDecoder.decode("ext"), extra ?: StringDecoder.decode(""))

            EventReporter.report(logger, false, 3)

            // Set only after the event is handed to EventReporter. resetRoomState, joinRtcRoom and
            // events 4099, 4124 and 4134 clear it again.
            setReportSuccess(true)
        }
    }

    fun renderSingleAnchor() {
        AppLogger.info(TAG, StringDecoder.decode("ren\$der%Sin&gle'Anc(hor)=") + getPlayContainer())

        // Does nothing without a play container.
        getPlayContainer()?.let {
            // In picture-in-picture mode no render is bound: it posts 4148 instead, and the 4148
            // branch of onLiveRoomEvent only logs while PiP is active.
            if (PipUtils.isInPipMode(activity)) {
                AppLogger.info(TAG, StringDecoder.decode("ren\$der%Sin&gle'Anc(hor) pi*p m+ode"))
                LiveEventPoster.post(4148, null)
                return
            }
            // Binds the current anchor uid to the play container and logs the returned status.
            val result = RtcManager.delegate.setRemoteVideoRender(getCurrentAnchorUid(), it, false)
            OutlineHelper.logInt("rem\$ote%Vid&eoR'end(er ", StringBuilder(), result, TAG)
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Any existing render view is detached before the helper controllers are built.
        RtcManager.removeRenderView()
        // twoContainer is the only helper kept in a field; the mic, subscriber and PiP helpers are
        // locals, so this class cannot reach them later.
        twoContainer = DoubleLinkHolder(view, lifecycleOwner, false)
        twoContainer?.init()
        val partyMicController = PartyMicController(view, lifecycleOwner)
        partyMicController.init()
        val partyVideoEventSubscriber = PartyVideoEventSubscriber(view, lifecycleOwner, false)
        // The observer is registered on the lifecycle scope before the subscriber's init is
        // called.
        VideoEventBus.observe(
            lifecycleOwner.lifecycleScope,
            PartyVideoEventObserver(partyVideoEventSubscriber)
        )
        partyVideoEventSubscriber.init()
        val pipController = PiPController(this.view, lifecycleOwner)
        pipController.init()
    }

    override fun onViewReady() {
        super.onViewReady()

        // With no roomParams, nothing is copied, but pull timing below still starts.
        roomParams?.let {
            setLiveChannelInfo(it.liveChannelInfo)
            // The channel's anchor uid is overwritten with roomParams' int uid. A busy anchor in
            // roomParams starts the room in the anchor-leave state.
            getLiveChannelInfo()?.anchorUid = it.anchorUidAsInt
            val isleave = it.anchorInfo?.isBusy == true
            setAnchorLeave(isleave)

            roomType2 = it.roomType
            val channelInfo = it.liveChannelInfo

            setCurrentAnchorUid(channelInfo?.anchorUidInt ?: 0)
        }

        RoomTracker.startPullStream()
    }

    override fun onRelease() {
        super.onRelease()
        // Passes true, so the play container's views stay and RTC may survive for a host with a
        // visible float window. twoContainer is nulled only afterwards, so the reset can still
        // hide its double-link view.
        resetRoomState(true)
        twoContainer = null
        AppLogger.info(TAG, StringDecoder.decode("onD\$est%roy& cl'ear( li)ve *dat+a"))
    }

    override fun onRoomUpdated(roomState: PkRoomState) {
        val isPk = roomState.isPkLive

        // Leaving PK mode mutes the owner session's media. The uid becomes 0 if the owner session
        // id is missing.
        if (!isPk) {
            AppLogger.info(
                TAG,
                StringDecoder.decode("onS\$wit%chR&oom'Mod(e m)IsA*nch+orL,eav-e=") + isAnchorLeave()
            )
            val uid = viewModel.ownerSessionId.value?.toInt() ?: 0
            muteAnchorMedia(uid)
        }

        val anchorUid = roomState.targetAnchorId
        twoContainer?.run {
            // A target anchor id of 0 leaves the containers untouched. Otherwise PK sets up the
            // two containers for that uid, and non-PK hides them and mutes that uid's audio and
            // video.
            if (anchorUid != 0) {
                if (isPk) {
                    setupContainers(anchorUid)
                } else {
                    hideDoubleLinkView(false)
                    RtcManager.muteAudioAndVideo(anchorUid, true)
                }
            }
        }
        // Refreshed whether or not the layout changed, so it follows the current primaryContainer,
        // or null.
        remoteRenderContainer = twoContainer?.primaryContainer
        AppLogger.instance.d(
            StringDecoder.decode("dat\$ing%-lo&g"),
            StringDecoder.decode("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMC.urH/ost0Con1tai2ner")
        )
    }

    override fun getLiveType(): String {
        return StringDecoder.decode("liv\$e_r%oom")
    }

    override fun onRoomInfo(liveRoomInfo: LiveRoomInfo) {
        // A fresh LiveChannelInfo replaces the old one. It carries the server's live, room, token
        // and type, the signed-in account's uid, and the anchor uid as an int (0 when absent).
        val channelInfo = LiveChannelInfo()
        channelInfo.liveId = liveRoomInfo.liveId
        channelInfo.roomId = liveRoomInfo.roomId
        channelInfo.token = liveRoomInfo.token
        channelInfo.uid = AccountRepository.uidAsInt
        channelInfo.roomType = liveRoomInfo.roomType
        val anchorUId = liveRoomInfo.anchorInfo?.anchorUid?.toInt() ?: 0
        channelInfo.anchorUid = anchorUId

        setLiveChannelInfo(channelInfo)
        RoomTracker.liveType = StringDecoder.decode("ago\$ra_%liv&e")

        val anchorLeave = liveRoomInfo.anchorInfo?.isBusyStatus ?: false
        setAnchorLeave(anchorLeave)

        twoContainer?.hideDoubleLinkView(false)
        val anchorUid = liveRoomInfo.anchorInfo?.anchorUid?.toInt() ?: 0
        setCurrentAnchorUid(anchorUid)
        val log =
            StringDecoder.decode("use\$r o%nRo&omI'nfo(Cha)nge*d=") + liveRoomInfo.roomId +
                    StringDecoder.decode(",mC\$urr%ent&Anc'hor(Uid)=") + getCurrentAnchorUid()
        AppLogger.info(TAG, log)
        initLivePlayContainer()
        // Marked entered before joining; updateRoomState clears it once the first frame renders or
        // the host is in the channel.
        roomEntered.set(true)

        // A changed room type forces a fresh RTC entry by clearing hasEnteredRoom before
        // joinRtcRoom runs.
        if (roomType2 != liveRoomInfo.roomType) {
            RtcManager.hasEnteredRoom.set(false)
            roomType2 = liveRoomInfo.roomType
            AppLogger.info(TAG, StringDecoder.decode("roo\$m t%ype& ch'ang(ed ") + liveRoomInfo.roomType)
        }

        joinRtcRoom(StringDecoder.decode("ent\$er_%api"))

        AppLogger.info(
            TAG,
            StringDecoder.decode("mIs\$Anc%hor&Lea've=") + isAnchorLeave() +
                    StringDecoder.decode(",is\$Anc%hor&Pk=") + isPk
        )
        // A busy anchor outside PK sends 4122, shows the leave view and skips updateRoomState. In
        // every other case updateRoomState runs.
        val partyScreenAnchorLeave = isAnchorLeave() && !isPk
        if (partyScreenAnchorLeave) {
            setAnchorLeave(true)
            AppLogger.info(TAG, StringDecoder.decode("han\$dle%Anc&hor'Bus(ySt)atu*s"))
            EventBus.send(CodedStatus(4122, null))
            showAnchorLeave(true)
        } else {
            updateRoomState()
        }

        // Video is enabled only for normal, party or video-call rooms.
        val hasVideo = liveRoomInfo.isRoomTypeNormal || liveRoomInfo.isRoomTypeParty || liveRoomInfo.isVideoCallMode
        OutlineHelper.logBool("ena\$ble%Vid&eo=", StringBuilder(), hasVideo, TAG)
        RtcManager.setVideoEnable(hasVideo)
        RtcManager.setClientRole(2)

        // The local copy makes the check inside the run block below use this controller's value
        // rather than any member of the receiver.
        val isPk = this.isPk
        val pkAnchorUid = liveRoomInfo.getPkAnchorId()
        twoContainer?.run {
            // A PK anchor id of 0 leaves the containers unchanged. Otherwise PK mode lays out both
            // containers, and non-PK hides them and mutes that anchor.
            if (pkAnchorUid != 0) {
                if (isPk) {
                    setupContainers(pkAnchorUid)
                } else {
                    hideDoubleLinkView(false)
                    RtcManager.muteAudioAndVideo(pkAnchorUid, true)
                }
            }
        }
        remoteRenderContainer = twoContainer?.primaryContainer
        AppLogger.instance.d(
            StringDecoder.decode("dat\$ing%-lo&g"),
            StringDecoder.decode("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tMC.urH/ost0Con1tai2ner")
        )
    }

    override fun onResumed() {
        super.onResumed()

        // An ended live or a paused state leaves audio and rendering untouched but still clears
        // pipPending.
        if (liveEnded || paused) {
            pipPending = false
            return
        }

        RtcManager.muteLocalAudioStream(false)

        val audioManager = activity
            .getSystemService(StringDecoder.decode("aud\$io")) as AudioManager

        // Only the earpiece case changes routing, by turning the speakerphone on. Speakerphone,
        // Bluetooth and wired headset routes are only logged.
        if (audioManager.isSpeakerphoneOn) {
            AppLogger.info(TAG, StringDecoder.decode("AUD\$IO_%ROU&TE_'SPE(AKE)RPH*ONE"))
        } else {
            if (audioManager.isBluetoothScoOn || audioManager.isBluetoothA2dpOn) {
                AppLogger.info(TAG, StringDecoder.decode("AUD\$IO_%ROU&TE_'HEA(DSE)TBL*UET+OOT,H"))
            } else if (audioManager.isWiredHeadsetOn) {
                AppLogger.info(TAG, StringDecoder.decode("AUD\$IO_%ROU&TE_'HEA(DSE)T"))
            } else {
                AppLogger.info(TAG, StringDecoder.decode("AUD\$IO_%ROU&TE_'EAR(PIE)CE"))
                RtcManager.setEnableSpeakerphone(true)
            }
        }

        val currentRoomId = getLiveChannelInfo()?.roomId
        // Counts as joined only when RtcManager's room id equals the channel's room id and that id
        // is not empty. A missing channel gives a null id, which TextUtils.isEmpty treats as
        // empty, so the result is false.
        val hasJoined = RtcManager.currentRoomId == currentRoomId && !TextUtils.isEmpty(currentRoomId)
        AppLogger.info(
            TAG,
            StringDecoder.decode("roo\$m h%asJ&oin'ed=") + hasJoined + "," + currentRoomId +
                    StringDecoder.decode(",mI\$sAn%cho&rLe'ave(=") + isAnchorLeave()
        )
        getLiveChannelInfo()?.let { info ->
            val uid = info.anchorUidInt
            if (hasJoined) {
                // An anchor account that is marked as away re-renders and re-enters the room even
                // though RTC is already joined.
                if (isAnchorLeave() && AccountRepository.isAnchor()) {
                    AppLogger.info(TAG, StringDecoder.decode("han\$dle%ReE&nte'rRo(om"))
                    setupVideoRender(uid, false)
                    reEnterRoom()
                    pipPending = false
                    return
                } else if (pipPending && (isScreenShare() || isRoomLocked()) && roomType != LiveModelType.PK_LIVE && isPk.not()) {
                    AppLogger.info(TAG, StringDecoder.decode("onR\$esu%me &ign'ore"))
                } else {
                    setupVideoRender(uid, false)
                }
            } else {
                // Not joined: it renders the anchor's uid and calls reEnterRoom.
                AppLogger.info(TAG, StringDecoder.decode("han\$dle%ReE&nte'rRo(om"))
                setupVideoRender(uid, false)
                reEnterRoom()
            }
        }
        // Reached after every path except the two early returns, so a PiP entry affects at most
        // one resume. Without channel info nothing is rendered.
        pipPending = false
        return
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonRtcEvent(event: ErrorCode2) {
        // Forwards every ErrorCode2 bus event to the base class's handleRtcEvent.
        handleRtcEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // Codes that are not listed are ignored.
        when (event.code) {
            4099 -> {
                // Leaves the channel and marks the anchor as away. The report flag is cleared so
                // the next first frame is reported again.
                leaveChannel()
                setAnchorLeave(true)
                setReportSuccess(false)
            }
            4112 -> {
                AppLogger.info(TAG, StringDecoder.decode("anc\$hor% jo&in 'cha(t r)oom"))
                // Re-enters only if the anchor was away and the live has not ended. The away flag
                // is cleared in both cases.
                if (isAnchorLeave() && !liveEnded) {
                    reEnterRoom()
                }
                setAnchorLeave(false)
            }
            4124 -> {
                setAnchorLeave(true)
                setReportSuccess(false)
            }
            4134 -> {
                val pkStatusModel = event.payload as? AnchorStatusChangeCmd
                if (pkStatusModel != null) {
                    // Compares the command's string uid with the channel's int uid as text: "1234"
                    // matches 1234. With no channel info the right side is the text "null", so the
                    // command is ignored.
                    val isSame = pkStatusModel.anchorUid == getLiveChannelInfo()?.anchorUidInt.toString()
                    OutlineHelper.logBool("isS\$ame%Anc&hor'=", StringBuilder(), isSame, TAG)
                    if (!isSame) return

                    // Status one marks the anchor as away and re-arms reporting; status two clears
                    // the away flag and only logs liveEnded.
                    if (pkStatusModel.isStatusOne()) {
                        AppLogger.info(
                            TAG,
                            StringDecoder.decode("anc\$hor% le&ave'Cha(nne)l t*o c+all,,mI-sAn.cho/rLe0ave")
                        )
                        setAnchorLeave(true)
                        setReportSuccess(false)
                    } else if (pkStatusModel.isStatusTwo()) {
                        setAnchorLeave(false)
                        BoolLogger.appendAndLog(
                            StringBuilder().append(StringDecoder.decode("anc\$hor% ba&ck 'fro(m c)all*,")),
                            liveEnded,
                            TAG
                        )
                    }
                }
            }
            4158 -> {
                AppLogger.instance.d(TAG, StringDecoder.decode("roo\$m l%ive& pi'p e(nte)r"))
                // Read and cleared by the next onResumed.
                pipPending = true
            }
            4109 -> {
                AppLogger.info(TAG, StringDecoder.decode("anc\$hor% li&ve 'end(."))
                liveEnded = true
                // The channel is kept while a call is running or a private call is ready, but
                // rtcReset runs in both cases.
                if (CallStateGuard.isCalling() || CallStateManager.getInstance().isPrivateCallReady()) {
                    AppLogger.info(TAG, StringDecoder.decode("anc\$hor% li&ve 'end(.is)Cal*lin+g"))
                } else {
                    leaveChannel()
                }
                RtcManager.rtcReset()
                twoContainer?.hideDoubleLinkView(false)
            }
            4121 -> {
                AppLogger.info(
                    TAG,
                    StringDecoder.decode("use\$r E%VEN&T_R'OOM(_IN)FO_*CHA+NGE, le-ave.Cha/nne0l")
                )
                leaveChannel()
                // Passes false, so RTC is always reset and the play container's views are removed
                // before the new room is applied.
                resetRoomState(false)

                val payload = event.payload as? RoomEvent2
                if (payload != null) {
                    val msg = payload.payload
                    // The new room is applied only when the payload is a RoomEvent2 that wraps a
                    // UserInfo. Otherwise only the leave, the reset and the restart of pull timing
                    // happen.
                    if (msg is UserInfo) {
                        setLiveChannelInfo(null)
                        val newAnchorInfo = msg.liveChannelInfo
                        setCurrentAnchorUid(newAnchorInfo?.anchorUidInt ?: 0)
                        newAnchorInfo?.let {
                            val channelInfo = LiveChannelInfo()
                            channelInfo.liveId = it.liveId
                            channelInfo.roomId = it.roomId
                            channelInfo.token = it.token
                            channelInfo.roomType = it.roomType
                            channelInfo.realAnchorUid = it.realAnchorUid
                            channelInfo.uid = AccountRepository.uidAsInt
                            channelInfo.anchorUid = msg.getUidInt()
                            setLiveChannelInfo(channelInfo)
                            // The source info also gets the user's uid, so
                            // roomParams.liveChannelInfo, which is set to it below, agrees with
                            // the rebuilt channel info.
                            it.anchorUid = msg.getUidInt()

                            roomParams?.run {
                                roomType = it.roomType
                                anchorUid = msg.uid
                                liveId = it.liveId
                                val followStatus = msg.followStatus
                                // Only the follow statuses "->" and "<>" count as followed; any
                                // other value, including null, gives false.
                                val isFollowed = followStatus == "->" || followStatus == "<>"
                                // Positional (RoomAnchorInfo is Java): uid, nickname, avatar, follow,
                                // status, level, owner role; mask 128 leaves avatarUrlLow at its default.
                                anchorInfo = RoomAnchorInfo(
                                    msg.uid,
                                    msg.nickName,
                                    msg.avatarUrl,
                                    isFollowed,
                                    msg.userStatus,
                                    msg.levelV2,
                                    msg.userType,
                                    null,
                                    msg.avatarFrame,
                                    128
                                )
                                liveChannelInfo = it
                            }

                            AppLogger.info(
                                TAG,
                                StringDecoder.decode("old\$Uid%=") + roomParams?.anchorUid +
                                        StringDecoder.decode(",ne\$wUi%d=") + getCurrentAnchorUid()
                            )

                            // In party rooms the play container reference is dropped.
                            if (it.isPartyRoom()) {
                                this.playContainer = null
                                AppLogger.instance.d(
                                    StringDecoder.decode("dat\$ing%-lo&g"),
                                    StringDecoder.decode("Bas\$eLi%veS&tre'ami(ngC)ont*rol+ler, se-tML.ive/Pla0yCo1nta2ine3r")
                                )
                            }

                            AppLogger.info(TAG, StringDecoder.decode("liv\$e f%ast&Ent'erA(gor)aRo*om"))
                        }
                    }
                }
                // Pull timing restarts for the next room even when the payload held no UserInfo.
                RoomTracker.startPullStream()
            }
            4153 -> {
                // The payload must be a Boolean; any other value makes the cast throw.
                RtcManager.muteAllRemoteAudioStreams(event.payload as Boolean)
            }

            4129 -> {
                AppLogger.info(TAG, StringDecoder.decode("cha\$nge%_li&ve_'ren(der)_co*nta+ine,r"))
                // The play container is rebuilt before the anchor is rendered into it.
                initLivePlayContainer()
                renderSingleAnchor()
            }
            4130 -> {
                AppLogger.info(TAG, StringDecoder.decode("EVE\$NT_%RE_&ENT'ER_(RTC)_RO*OM"))
                // Re-enters RTC with a different enter-type string from the one onRoomInfo uses.
                RtcManager.hasEnteredRoom.set(false)
                joinRtcRoom(StringDecoder.decode("re_\$ent%er"))
            }
            4147 -> {
                AppLogger.instance.d(TAG, StringDecoder.decode("pip\$ re% en&ter"))
            }
            4148 -> {
                if (PipUtils.isInPipMode(activity)) {
                    AppLogger.instance.d(TAG, StringDecoder.decode("fre\$sh %vid&eo 'pip( mo)de"))
                }
            }
        }
    }

    override fun onLiveEvent(error: Int, message: String) {
        // Error 5007 is dropped without a log or a report.
        if (error == 5007) {
            return
        }
        val log = IntText.buildWithText("rep\$ort% er&ror'Cod(e=", StringBuilder(), error, ",er\$ror%Msg&=", message)
        AppLogger.instance.e(TAG, log)

        val errorLogger = EventLogger(StringDecoder.decode("ago\$ra_%liv&e_f'ail(ed"))
        errorLogger.putParam(
            ParamChain.putDecoded("liv\$e_r%oom", errorLogger, StringDecoder.decode("typ\$e"), "err\$or_%cod&e"),
            error.toString()
        )
        errorLogger.putParam(StringDecoder.decode("err\$or_%msg"), message)
        errorLogger.putParam(StringDecoder.decode("anc\$hor%_ui&d"), RoomTracker.anchorId)
        errorLogger.putParam(StringDecoder.decode("liv\$e_i%d"), RoomTracker.liveId)
        val modeKey = StringDecoder.decode("mod\$e_t%ype")
        val isPkKey = OutlineHelper.putValue(RoomTracker.modeType, errorLogger, modeKey, "is_\$pk")
        val roomTypeKey = BoolParamChain.putBool(isPk, errorLogger, isPkKey, "roo\$m_t%ype")
        // Falls back to -1 when there are no roomParams.
        errorLogger.putParam(roomTypeKey, (roomParams?.roomType ?: -1).toString())
        EventReporter.report(errorLogger, false, 3)
    }

    override fun shouldKeepSession(): Boolean {
        // For a host, the session is given up only when PiP is allowed for the current mode and
        // the float window is open; in every other host case it returns true.
        val fullScreenVideoChatEnter = isLiveHost()
        if (fullScreenVideoChatEnter) {
            return !PipUtils.isPipAllowed(activity, getMode()) || PiPController.floatOpened.not()
        }

        AppLogger.instance.d(TAG, StringDecoder.decode("isR\$ele%ase&All' ro(om"))
        // Rooms opened with the roomId "from_im_chat" or "from_user_info" get the extra checks
        // below and are not kept by the final return.
        val isAllRoomEvent = roomId == "from_im_chat" || roomId == "from_user_info"

        // In PiP mode, or with PiP pending, such rooms need a CallController. If none is obtained,
        // an IllegalStateException is thrown. If it is not connected, the session is kept; if it
        // is connected, local audio is muted and the checks go on.
        if ((PipUtils.isInPipMode(activity) || PiPController.pipPending) && isAllRoomEvent) {
            val callController = AppJoint.b5.b5(CallController::class.java)
                ?: throw IllegalStateException(
                    ClassText.build("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e")
                        .toString()
                )
            if (!(callController as CallController).isConnected()) {
                return true
            }
            RtcManager.muteLocalAudioStream(true)
        }
        // the RTC channel belongs to another room
        val rtcChannelInfo = RtcManager.channelInfo
        if (rtcChannelInfo != null && rtcChannelInfo.roomId != getLiveChannelInfo()?.roomId) {
            return false
        }
        // Example: roomId "from_im_chat", not in PiP, and the RTC channel on the same room gives
        // false; any other roomId gives true.
        return !isAllRoomEvent
    }

    override fun isFloatWindow(): Boolean {
        return false
    }

    override fun onRenderStart() {
        // Runs before the early returns, so room-entry state updates even when the anchor is away
        // or this is the host.
        updateRoomState()
        AppLogger.info(TAG, StringDecoder.decode("onF\$irs%tRe&mot'eVi(deo)Fra*me,") + this)

        if (isAnchorLeave()) return
        if (isLiveHost()) return

        // Time from the pull report mark to the first frame. Example: pullReportTime 1000 and now
        // 3200 give 2200 ms, which then passes the positive check in reportPullSuccess.
        RoomTracker.lastDuration = System.currentTimeMillis() - RoomTracker.pullReportTime

        if (RoomTracker.lastDuration < 0) {
            RoomTracker.lastDuration = 0
        }

        reportPullSuccess()
        setHasReceivedVideo(true)

        // Sent before waitFirst is cleared, so only the first frame sends true.
        EventBus.send(BoolHolder(waitFirst))
        waitFirst = false
    }

    override fun onRemoteVideoStopped(uid: Int) {
        // This local named isLiveHost holds whether twoContainer's root container is shown. It is
        // null when twoContainer is null, which the == true check treats as false.
        val isLiveHost = twoContainer?.let { it.rootContainer?.isShown == true }
        val builder = StringBuilder()
        IntAppender.append("onU\$ser%Off&lin'e u(id=", builder, uid, ",pk\$=")
        val log = builder.append(isPk)
            .append(StringDecoder.decode(",is\$Dou%ble&Lin'kCo(nta)ine*rVi+sib,le=")).append(isLiveHost)
            .append(StringDecoder.decode(",mI\$sAn%cho&rLe'ave(=")).append(isAnchorLeave()).toString()
        AppLogger.info(TAG, log)
        // A uid of 0 is only logged.
        if (uid == 0) return

        if (isLiveHost == true) {
            // With the double-link layout showing and no PK, the loss of the anchor's video falls
            // back to the single-anchor view.
            if (uid == viewModel.getAnchorUid() && !isPk) {
                muteAnchorMedia(uid)
            }
        }

        if (isScreenShare() || isRoomLocked()) {
            val anchorUid = viewModel.ownerSessionId.value?.toInt() ?: 0
            // In screen-share or locked rooms, the owner's video stopping shows the leave view
            // unless the anchor is already away. showAnchorLeave only posts 4114 and does not set
            // the flag.
            if (uid == anchorUid && !isAnchorLeave()) {
                showAnchorLeave(true)
            }
        }
    }

    override fun onJoinChannel(uid: Int) {
        super.onJoinChannel(uid)
        // The uid is compared with the account uid as text and used only in the log.
        val isSeft = uid.toString() == AccountRepository.uid
        AppLogger.info(
            TAG,
            StringDecoder.decode("onJ\$oin%Cha&nne'l u(id=") + uid + StringDecoder.decode(" is\$Sel%f=") + isSeft
        )

        // For a host, joining the channel clears roomEntered later on Main, the same way
        // updateRoomState does.
        if (isLiveHost()) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                roomEntered.set(false)
            }
        }
    }

    override fun renderAnotherHostVideo(uid: Int) {
        super.renderAnotherHostVideo(uid)
        // After the base class's handling, this uid also gets the two-container layout.
        twoContainer?.setupContainers(uid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: DefaultError) {
        if (event.code == 16385) {
            val available = event.payload as Boolean
            AppLogger.info(TAG, StringDecoder.decode("EVE\$NT_%NET&WOR'K_C(HAN)GED* ") + available)
            // Only a network that came back while outside the RTC channel triggers a rejoin, and
            // only if the screen is resumed or the anchor is not away. Example: paused with the
            // anchor away does nothing.
            if (available && !RtcManager.inChannel) {
                if (resumed || !isAnchorLeave()) {
                    tryJoinRtcRoom()
                    AppLogger.info(TAG, StringDecoder.decode("net\$_er%ror& tr'y j(oin)Roo*m i+sPk,=") + isPk)
                    reportLiveEvent(viewModel.getAnchorUid(), StringDecoder.decode("net\$_er%ror"))
                }
            }
        }
    }
}
