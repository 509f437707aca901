/*
 * Drives the host's camera preview and cross-room co-host video in a live push room, on top of
 * BaseLivePusher. It reacts to live data, event-bus events and RTC callbacks. While isAnchorPk is
 * true it inflates a stub holding two render containers, renders local video in container1 and the
 * linked uid's video in container2, and starts a channel media relay using tokens from the room's
 * PK state. Otherwise it stops the relay and moves local video back to defaultContainer. Relay
 * setup reads container1, so inflateHostLink has to succeed before any relay can start. A relay
 * failure with code 10 or 11 fetches live status again and either rebuilds the link or tears it
 * down.
 */
package live.room.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.app.oq
import androidx.lifecycle.LifecycleOwner
import app.analytics4.RoomTracker
import app.call.report.CallStateGuard
import analytics.params.DelayedTask
import analytics.params.FileStringUtils as LogStrings
import app.diagnostics.setVisible
import app.event2.DefaultError
import app.eventbus.AppEventBus
import app.eventbus.RegisterEventBus
import app.facedetect.FaceDetectPolicy
import app.format.LogPairs
import app.live.api.LiveApiService
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.live.pushroom.LivePushRoomActivity
import app.live.rtc.MediaConfig
import app.live.rtc.RtcManager
import app.liveflags.LiveRoomFlags
import app.evromex.CodedStatus
import app.evromex.PkLiveState
import app.liveroom.LiveSwitches
import unnamed.LogText as FlagLabels
import app.util3.AppLogger
import app.logtext.LogAppends
import unnamed.LogText as LogPrints
import app.network.ServiceCache
import org.greenrobot.eventbus.Subscribe as EventHandler
import app.tasks.ActionRunnable as ModeTask
import app.util.AppUtils
import app.util5.LambdaWrapper
import app.misc.makeVisible
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.PKTargetAnchorInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.cloudconfig.core.ConfigManager
import io.agora.rtc2.RtcEngine
import lifecycle.RxRequest
import live.room.model.CallSignalCmdA
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils

@RegisterEventBus
class HostLinkPresenter(
    view: View,
    owner: LifecycleOwner,
    var defaultContainer: ViewGroup? = null,
    isPush: Boolean = true
) : BaseLivePusher(view, owner, isPush) {

    /**
     * Non-null once inflation has been tried with a LivePushRoomActivity. If the activity is any
     * other type it stays null, and the next inflateHostLink call tries again.
     */
    var hostLinkStub: ViewStub? = null
    var doubleLinkRoot: ViewGroup? = null
    /**
     * Local preview target during a link. It stays null until inflation, so any render or relay
     * aimed at it before then gets null.
     */
    @JvmField var container1: ViewGroup? = null
    /**
     * Remote render target during a link. resetSingleLive only clears isAnchorPk while this is
     * null.
     */
    @JvmField var container2: ViewGroup? = null

    // Set when the local render setup returned 0 or no engine answered.
    var localRenderOk: Boolean = false
    /**
     * Looked up once at inflation time, and gets a DelayedTask posted to it.
     */
    @JvmField var fansRankView: View? = null

    /**
     * Runs after the base setup and raises the global first-PK-load flag each time data is
     * initialised.
     */
    override fun initData() {
        super.initData()
        LiveRoomFlags.isFirstLoadPk = true
        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("ini\$tDa%ta ") + this)
    }

    override fun observeLiveData() {
        super.observeLiveData()
        roomViewModel!!.liveInfo.observe(owner) { info ->
            LogPrints.printBoolean(
                StringBuilder().append(AppUtils.stripNoiseChars("sta\$rt %liv&e a'pi (isA)nch*orP+k=")),
                isAnchorPk,
                LOG_TAG
            )
            // Only audio-room or live-room info is stored and joined. Null or other room types are
            // ignored, and each qualifying emission calls joinRoom again.
            if (info != null && (info.isAudioRoom || info.isLiveRoom)) {
                roomInfo = info
                joinRoom(info)
            }
        }
    }

    /**
     * pkInfo is only logged. onPageShown reads the current isAnchorPk to decide whether to start
     * or stop the relay.
     */
    override fun onSwitchRoomMode(pkInfo: PkRoomState) {
        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("onS\$wit%chR&oom'Mod(e,i)sAn*cho+rPk,=") + pkInfo.isPkLive)
        onPageShown()
    }

    override fun enableFaceDetect(): Boolean {
        val module = AppUtils.stripNoiseChars("app\$_ui")
        val key = AppUtils.stripNoiseChars("liv\$e_f%ace&_de'tec(tio)n")
        // Remote config is read with true passed as the default for the boolean key.
        val remoteEnabled = ConfigManager.getLoader(module, key)
            .getBoolean(AppUtils.stripNoiseChars("ago\$ra_%fac&e_d'ete(ct_)ena*ble"), true)
        // Enabled only when the local policy does not disable it and the remote flag is true; the
        // result is cached in faceDetectEnabled and returned.
        faceDetectEnabled = !FaceDetectPolicy.isDisabledLocally() && remoteEnabled
        AppLogger.info(
            LOG_TAG,
            AppUtils.stripNoiseChars("ena\$ble%Fac&eDe'tec(t a)gor*a=") + faceDetectEnabled + AppUtils.stripNoiseChars(",mR\$emo%teE&nab'le=") + remoteEnabled
        )
        return faceDetectEnabled
    }

    /**
     * Left empty on purpose here, because roomInfo is assigned in observeLiveData instead.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    override fun onReenter() {
        super.onReenter()
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: DefaultError) {
        onNetworkStateChanged(event)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // Every live-room event is dropped until observeLiveData has stored a room.
        if (roomInfo == null) {
            return
        }
        // Runs for every code before the switch, including codes the switch does not handle.
        onLiveFinishEvent(event)
        when (event.code) {
            4099 -> {
                handleLeaveRoom()
                AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("EVE\$NT_%LEA&VE_'ROO(M"))
            }
            // Moves the solo preview to a new container. This is skipped during a link or while
            // the room is locked, so it cannot pull local video out of container1.
            4129 -> {
                if (isAnchorPk || isRoomLocked()) {
                    return
                }
                this.defaultContainer = view.findViewById<ViewGroup>(R.id.agoraContainer)

                // A game room uses gameLiveContainer when that view exists; otherwise
                // agoraContainer from the presenter's view is kept.
                val isGameRoom = isGameRoom
                if (isGameRoom) {
                    val container: FrameLayout? = activity!!.findViewById<FrameLayout>(android.R.id.content)
                        .findViewById<FrameLayout>(R.id.gameLiveContainer)
                    if (container != null) {
                        this.defaultContainer = container
                    }
                }
                val builder = StringBuilder()
                FlagLabels.appendLabeledFlag("isG\$ame%Roo&m=", builder, isGameRoom, ",pr\$evi%ewV&iew'=")
                AppLogger.info(LOG_TAG, builder.append(defaultContainer).toString())
                // The result is only logged. Unlike setupVideoCapture, this path does not update
                // localRenderOk.
                val renderResult = rtcEngine?.setupLocalVideoRender(defaultContainer)
                AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("anc\$hor% ch&ang'e_l(ive)_re*nde+r_c,ont-ain.er=") + defaultContainer + AppUtils.stripNoiseChars(",re\$sul%t=") + renderResult)
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        // Only party rooms react, and only to code 77837.
        if (!isPartyRoom) {
            return
        }
        if (event.code == 77837) {
            onPartyRoomCommand(event)
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: CallSignalCmdB) {
        onLiveCommand(event)
    }

    override fun getLiveContainer(): ViewGroup? {
        return defaultContainer
    }

    override fun initRtcEngine() {
        super.initRtcEngine()
        // The config value is cast to Number, so any numeric type works; a non-numeric value
        // throws ClassCastException.
        rtcEngine?.setDropFirstFrameCount((MediaConfig.dropFrameCount.value as Number).toInt())
    }

    override fun setupVideoCapture(isFrontCamera: Boolean, isShowPreview: Boolean) {
        if (isRoomLocked()) {
            return
        }
        // Picks container1 during a link and defaultContainer otherwise.
        var container: ViewGroup? = container1
        if (!isAnchorPk) {
            container = defaultContainer
        }
        val setupResult = rtcEngine?.setupLocalVideoRender(container, showPreview = isShowPreview)
        // Examples: no engine gives null and true, a result of 0 gives true, and -1 gives false,
        // which makes onResumeState retry later.
        localRenderOk = setupResult == null || setupResult == 0
        AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("set\$upL%oca&lVi'deo(Ren)der*=") + setupResult)
        val engine = rtcEngine
        if (engine != null) {
            // The camera is switched only on the first call that finds RtcManager.enabled false;
            // later calls skip this.
            if (!RtcManager.enabled) {
                RtcManager.enabled = true
                engine.switchCamera()
            }
            val previewResult = rtcEngine?.startPreview(isFrontCamera)
            AppLogger.d(TAG, AppUtils.stripNoiseChars("0 s\$tar%tPr&evi'ew=") + previewResult)
            // If the preview fails, the shared engine is destroyed, RtcManager.engine is cleared
            // and the engine is rebuilt. The preview is then started again exactly once, and that
            // second result is not checked.
            if (previewResult == null || previewResult != 0) {
                RtcEngine.destroy()
                RtcManager.engine = null
                AppLogger.e(AppUtils.stripNoiseChars("dq-\$Rtc%Hel&per"), AppUtils.stripNoiseChars("des\$tro%yRt&cEn'gin(e"))
                initRtcEngine()
                rtcEngine?.startPreview(isFrontCamera)
            }
        }
    }

    /**
     * Returns to solo mode. The relay is stopped only if a link was active, and the flag is
     * cleared before setupVideoCapture so that capture targets defaultContainer.
     */
    override fun onLiveStopped() {
        doubleLinkRoot?.setVisible(false)
        liveModelType = LiveModelType.SOLO_LIVE
        if (isAnchorPk) {
            stopRelayAndMute()
        }
        isAnchorPk = false
        liveRoomViewModel!!.roomCode.setValue(AppUtils.stripNoiseChars("0"))
        setupVideoCapture(false, true)
    }

    /**
     * Any relay is stopped first, so that onPageShown starts a fresh one only if isAnchorPk is
     * still true.
     */
    override fun onNetworkRestored() {
        stopMediaRelay()
        onPageShown()
    }

    override fun onAnchorOffline(uid: Int) {
        super.onAnchorOffline(uid)
        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("han\$dle%Use&rOf'fli(ne )isA*nch+orP,k=") + isAnchorPk + AppUtils.stripNoiseChars(",ui\$d=") + uid)
        // Only the uid held by the room view model is handled. Outside a link, the relay is torn
        // down before muteRemoteAudioStream is called with false.
        if (uid == liveRoomViewModel!!.uid) {
            if (!isAnchorPk) {
                stopRelayAndMute()
            }
            rtcEngine?.muteRemoteAudioStream(uid, false)
        }
    }

    override fun onResumeState() {
        // Retries capture only when a resume is pending and the last local render failed. The flag
        // is cleared first, so one pending resume causes at most one retry.
        if (needsResume && !localRenderOk) {
            needsResume = false
            setupVideoCapture(false, true)
        }
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("joi\$nCh%ann&elS'ucc(ess) nr*:"))
        LogAppends.appendBoolean(builder, needsResume, ",re\$:")
        AppLogger.info(LOG_TAG, builder.append(localRenderOk).toString())
    }

    override fun onPageShown() {
        val uid = liveRoomViewModel!!.uid
        AppLogger.info(LOG_TAG, LogStrings.appendTranslatedInt("res\$ume%Med&iaR'ela(y,t)arg*etU+id=", StringBuilder(), uid))
        // During a link the containers are inflated and the remote render is bound before the
        // relay decision. An active call stops things before the relay starts.
        if (isAnchorPk) {
            RoomTracker.reportAnchorLink(uid, AppUtils.stripNoiseChars("res\$ume%_ch&ann'el_(med)ia_*rel+ay"), AppUtils.stripNoiseChars("isA\$nch%orP&k=") + isAnchorPk)
            inflateHostLink(uid)
            val pkState = liveRoomViewModel!!.roomStateValue.value
            AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("swi\$tch%Anc&hor'Lin(k"))
            if (CallStateGuard.isInCall) {
                AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("swi\$tch% in& ca'lli(ng"))
                return
            }
            val container = container1
            // The relay starts only once container1 exists, that is after a successful inflation.
            if (container != null) {
                // Missing PK state fields fall back to the same fallback string instead of
                // blocking the call. The argument order matches the relay restart in
                // onRelayStateChanged: own token, then target room id, then target token.
                val targetInfo: PKTargetAnchorInfo? = pkState?.targetAnchorInfo
                val selfAnchorInfo = pkState?.selfAnchorInfo
                val channelName = selfAnchorInfo?.token ?: AppUtils.stripNoiseChars("")
                val token = targetInfo?.roomId ?: AppUtils.stripNoiseChars("")
                val roomToken = targetInfo?.token ?: AppUtils.stripNoiseChars("")
                startMediaRelay(channelName, token, roomToken, container)
            }
        } else {
            stopRelayAndMute()
        }
    }

    override fun onAnchorJoined(uid: Int) {
        super.onAnchorJoined(uid)
        // Binds the remote render only when a link is active and the joining uid is the linked
        // uid.
        if (isAnchorPk && uid == liveRoomViewModel!!.uid) {
            inflateHostLink(uid)
        }
    }

    override fun onRelayStateChanged(state: Int, code: Int) {
        // State 2 with code 0 posts CallSignalCmdA(69641). State 0 with code 0 posts
        // ModeTask(this, 7) to the main handler.
        if (state == 2 && code == 0) {
            AppEventBus.post(CallSignalCmdA(69641, null))
        } else if (state == 0 && code == 0) {
            AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("med\$ia %rel&ay 'sto(ppe)d"))
            mainHandler.post(ModeTask(this, 7))
        }
        // Recovery runs only when the mediaRelayRecovery switch is on and the state is 3. Among
        // those failures, only codes 10 and 11 refetch live status.
        if (state == 3 && LiveSwitches.mediaRelayRecovery) {
            AppLogger.e(LOG_TAG, LogStrings.appendTranslatedInt("med\$ia %rel&ay 'fai(led):co*de=", StringBuilder(), code))
            if (code == 10 || code == 11) {
                AppLogger.e(LOG_TAG, AppUtils.stripNoiseChars("med\$ia %rel&ay-'->t(oke)n e*xpi+red"))
                try {
                    val liveId: String = roomParams?.liveChannelInfo?.liveId ?: AppUtils.stripNoiseChars("")
                    val request = oq.bz(
                        ServiceCache
                            .getService(LiveApiService::class.java, true, true)
                            .getLiveStatus(liveId)
                    )
                    // A null response changes nothing. Otherwise isAnchorPk is overwritten by the
                    // server's value, even when pkInfo is absent.
                    request.callbacks.bind(null) { pkState: PkLiveState? ->
                        if (pkState == null) {
                            return@bind
                        }
                        isAnchorPk = pkState.isPkModel
                        pkState.pkInfo?.let { pkInfo ->
                            val uidText = pkInfo.pkTargetInfo?.anchorInfo?.anchorUid
                            // A missing anchor uid becomes 0, so inflateHostLink only inflates and
                            // skips rendering.
                            val uid = uidText?.toInt() ?: 0
                            RoomTracker.reportAnchorLink(uid, AppUtils.stripNoiseChars("req\$ues%tPk&Tok'en"), AppUtils.stripNoiseChars("isA\$nch%orP&k=") + isAnchorPk)
                            if (isAnchorPk) {
                                liveRoomViewModel!!.roomCode.setValue(uid.toString())
                                inflateHostLink(uid)
                                // Uses container1 as it is now, which is null if inflation never
                                // succeeded.
                                startMediaRelay(
                                    pkInfo.selfInfo?.pkToken ?: AppUtils.stripNoiseChars(""),
                                    pkInfo.pkTargetInfo?.roomId ?: AppUtils.stripNoiseChars(""),
                                    pkInfo.pkTargetInfo?.pkToken ?: AppUtils.stripNoiseChars(""),
                                    container1
                                )
                                return@bind
                            }
                            stopRelayAndMute()
                        }
                    }
                    // The request is tied to the owner's lifecycle scope. The catch covers only
                    // building and submitting it, and reports the error with uid 0.
                    RxRequest.execute(request, ChatHelperUtils.getLifecycleScope(owner))
                } catch (e: Exception) {
                    RoomTracker.reportAnchorLink(0, AppUtils.stripNoiseChars("req\$ues%tPk&Tok'enE(rro)r"), AppUtils.stripNoiseChars("e=") + e)
                }
            }
        }
        // Every state change is reported with its state and code, whichever branch ran above.
        val eventName = AppUtils.stripNoiseChars("onC\$han%nel&Med'iaR(ela)ySt*ate+Cha,nge-d")
        val uid = liveRoomViewModel!!.uid
        val stateCode = LogPairs.appendLabeledInts("sta\$te=", StringBuilder(), state, "\uff0cco\$de=", code)
        RoomTracker.reportAnchorLink(uid, eventName, stateCode)
    }

    override fun handleLeaveRoom() {
        // The relay is stopped only during a link, and before the base class leaves the room.
        if (isAnchorPk) {
            val stopResult = stopMediaRelay()
            AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("han\$dle%Lea&veR'oom(,st)opR*ela+y=") + stopResult)
        }
        super.handleLeaveRoom()
    }

    fun startMediaRelay(sourceToken: String, destToken: String, roomToken: String, container: ViewGroup?) {
        // The link layout is shown before the relay starts. The tracked result is the string
        // "null" when there is no engine.
        doubleLinkRoot?.setVisible(true)
        val result = rtcEngine?.startChannelMediaRelay(sourceToken, destToken, roomToken, container)
        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("sta\$rtC%han&nel'Med(iaR)ela*y r+ela,y=") + result)
        RoomTracker.reportAnchorLink(
            liveRoomViewModel!!.uid,
            AppUtils.stripNoiseChars("sta\$rtC%han&nel'Med(iaR)ela*y"),
            result.toString()
        )
    }

    fun stopMediaRelay(): Int? {
        // Returns null when there is no engine; otherwise returns the engine's result code.
        val result = rtcEngine?.stopChannelMediaRelay()
        AppLogger.e(LOG_TAG, AppUtils.stripNoiseChars("sto\$pRe%lay&=") + result)
        return result
    }

    /**
     * Order: hide the layout, stop the relay, then reset. The reset clears the containers and
     * moves local video back to defaultContainer before both mute calls with false.
     */
    fun stopRelayAndMute() {
        doubleLinkRoot?.setVisible(false)
        val stopResult = stopMediaRelay()
        resetSingleLive()
        val selfUid = liveRoomViewModel!!.uid
        rtcEngine?.muteRemoteVideoStream(selfUid, false)
        rtcEngine?.muteRemoteAudioStream(selfUid, false)
        RoomTracker.reportAnchorLink(selfUid, AppUtils.stripNoiseChars("sto\$p_m%edi&a_r'ela(y"), stopResult.toString())
    }

    fun resetSingleLive() {
        // The flag is cleared even when container2 is null and the rest is skipped.
        isAnchorPk = false
        val container = container2 ?: return
        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("res\$tor%eSi&ngl'eLi(ve"))
        container.removeAllViews()
        doubleLinkRoot?.setVisible(false)
        container1?.removeAllViews()
        rtcEngine?.resetSingleLive(defaultContainer)
    }

    fun inflateHostLink(uid: Int) {
        val activityValue = activity
        // Inflation happens at most once per presenter, because ViewStub.inflate removes the stub
        // from the layout.
        if (hostLinkStub == null) {
            hostLinkStub = (activityValue as? LivePushRoomActivity)?.rootView?.findViewById(R.id.viewStubHostLinkContainer)
            val inflated = hostLinkStub?.inflate()
            if (inflated != null) {
                doubleLinkRoot = inflated.findViewById(R.id.rootDoubleLinkContainer)
                container1 = inflated.findViewById(R.id.agoraContainer1)
                container2 = inflated.findViewById(R.id.agoraContainer2)
                fansRankView = activity!!.findViewById(R.id.rootFansRank)
                fansRankView?.post(DelayedTask(this, 3))
            }
        }
        // A uid of 0 or less only ensures inflation and binds no render.
        if (uid <= 0) {
            return
        }
        val channelName = LogStrings.appendTranslatedInt("han\$dle%Anc&hor'Lin(ked)Ren*der+ ui,d=", StringBuilder(), uid)
        AppLogger.info(LOG_TAG, channelName)
        val renderContainer = container2 ?: return
        doubleLinkRoot.makeVisible()
        renderContainer.makeVisible()
        // During a call the containers are shown but no video is bound to them.
        if (CallStateGuard.isInCall) {
            AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("in \$cal%lin&g"))
            return
        }
        rtcEngine?.setRemoteVideoRender(uid, renderContainer, true)
        // Moves the local preview into container1, after the remote render has been placed in
        // container2.
        rtcEngine?.setupLocalVideoRender(container1, true)
    }

    companion object {
        /**
         * The shared log tag built from the class's simple name, used by every log call in this
         * presenter.
         */
        @JvmField val LOG_TAG: String = AppUtils.stripNoiseChars("dq-") + HostLinkPresenter::class.java.simpleName
    }
}
