/*
 * Sets up the call screen inside CallActivity: it reads the call parameters the host activity
 * holds, fetches the activity-scoped CallPresenter, wraps a VideoCallFragment engine in a chain of
 * call components, and starts the call by sending events to the outermost component. initListeners
 * must run before initData, because initData writes into callViewModel, which only initListeners
 * assigns. initData then assigns callEngine and callSession, which onPause, onResume, onDestroy
 * and the event handlers use. Two event-bus handlers react to a successful wait, rebuilding the
 * call state from server data, and to system-call cancel commands. Analytics events record memory
 * figures, page launch and funnel data.
 */
package call.fragment

import app.account3.AccountRepository
import app.analytics.EventLogger
import app.lorrirel.VideoCallPayComponent
import android.app.ActivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import appcontext.AppContext
import base.BaseComponent
import app.ui2.BaseFragment
import app.eventbus.AppEventBus as EventDispatcher
import app.call.events2.CallEventListener
import app.avatar3.CallEndReason
import app.avatar3.CallScene
import app.avatar3.CallType
import app.call.activity.CallActivity
import app.call.pay.CallPresenter
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.msg.nimsdk.customcmd.SystemCallCmd
import app.collect.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import app.call.control.VideoCallFragment
import app.eventbus.BindEventBus
import app.event2.CallSuccessEvent
import factory.ComponentFactory
import app.util4.Formats
import ui.fragment.hooks.EventListener2
import ui.fragment.hooks.FragmentHooks
import org.greenrobot.eventbus.Subscribe as gJ
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import app.call.report.CallReporter
import app.call.report.CallStateManager as CallStateMonitor
import report.CallTracker
import app.call.report.SceneFromHelper as ReportToken
import analytics.sender.Analytics
import app.call.prompt.CallPromptBase as CallSignal
import app.callstate.CallState
import strings.KeyLogger
import strings.StringDecoder
import analytics.params.StringLayoutUtils
import timer.CallTimer
import app.analytics2.AnalyticsReporter as CallTimingReporter
import app.util3.AppLogger
import app.util3.ScreenRecordSettings

/**
 * Registered on the event bus through the annotation so that the two annotated handler methods
 * below receive events.
 */
@BindEventBus
class CallFragment : BaseFragment() {
    /**
     * Assigned in initData; it wraps the component chain only outside interview mode.
     */
    lateinit var callHelper: VideoCallPayComponent
    /**
     * Assigned in initData from the component factory; onPause and onResume read it, so reading it
     * before initData has run throws, as for any unassigned lateinit property.
     */
    lateinit var callEngine: VideoCallFragment
    /**
     * Assigned in initListeners from the activity's ViewModelStore, so it is the same instance the
     * host activity and other fragments get under the default key.
     */
    lateinit var callViewModel: CallPresenter
    /**
     * Null until initData assigns the outermost component of the chain, so the event handlers and
     * onDestroy use safe calls on it.
     */
    var callSession: FragmentHooks<CallState>? = null

    /**
     * Yields null when the fragment is not attached to a CallActivity; every provider below then
     * falls back to its default. Each Lazy caches its first result, so later changes on the
     * activity are not seen.
     */
    val hostActivityProvider: Lazy<CallActivity?> = lazy { activity as? CallActivity }
    val channelIdProvider: Lazy<String?> = lazy { this.callActivity?.channelId }
    /**
     * Defaults to a video-type CallExtraInfo when no activity is present, so callInfo is never
     * null.
     */
    val callInfoProvider: Lazy<CallExtraInfo> = lazy { this.callActivity?.callExtraInfo ?: CallExtraInfo(CallType.VIDEO) }
    /**
     * -1 marks "no call code"; initData and initListeners compare this against 1, 4130 and 4132.
     */
    val callStatusProvider: Lazy<Int> = lazy { this.callActivity?.callCode ?: -1 }
    /**
     * Reading this also forces callInfoProvider, because it goes through the callInfo getter.
     */
    val callTypeProvider: Lazy<CallType?> = lazy { this.callInfo.callType }
    val targetUidProvider: Lazy<String?> = lazy { this.callActivity?.waitUid }
    val dialogWaitProvider: Lazy<Int?> = lazy { this.callActivity?.dialogWaitSeconds }
    val isIncomingProvider: Lazy<Boolean> = lazy { this.callActivity?.isIncomingCall ?: false }
    val isMeetMatchProvider: Lazy<Boolean> = lazy { this.callActivity?.isMeetMatch ?: false }
    val agoraTokenProvider: Lazy<String?> = lazy { this.callActivity?.agoraToken }
    val servTimeProvider: Lazy<Long> = lazy { this.callActivity?.servTime ?: -1L }
    val sceneCodeProvider: Lazy<String?> = lazy { this.callActivity?.sceneCode }
    val callModeProvider: Lazy<Int> = lazy { this.callActivity?.callMode ?: 0 }
    val signalProvider: Lazy<CallSignal?> = lazy { this.callActivity?.signal }
    val channelTypeProvider: Lazy<Int> = lazy { this.callActivity?.channelType ?: 0 }
    val recordingProvider: Lazy<Boolean> = lazy { this.callActivity?.isRecording ?: false }

    private val callActivity: CallActivity?
        get() = this.hostActivityProvider.value

    /**
     * Sticky, so a CallSuccessEvent posted before this fragment registers is still delivered on
     * registration; it runs on the main thread.
     */
    @gJ(sticky = true, threadMode = ThreadMode.MAIN)
    fun callWaitSuc(event: CallSuccessEvent) {
        val callData = event.callData
        // An event without callData is ignored.
        if (callData != null) {
            if (callData.channelId != null) {
                CallReporter.report(
                    callData.channelId,
                    this.targetUid,
                    this.callInfo.callTagId ?: StringDecoder.decode("")
                )
                // Rebuilds the extra info positionally: the type, scene, tag id and random-match
                // flag come from the current callInfo, while the token, priority, transfer and
                // per-minute figures come from the server's callData.
                val info =
                    CallExtraInfo(this.callInfo.callType, this.callInfo.callScene, null, callData.oppositeToken, callData.priority, callData.transfer, this.callInfo.callTagId, null, false, this.callInfo.randomMatch, callData.speciePerMin, callData.callRebateMinute, null, null
                )
                // Builds the same field mapping as initData, except that calleeId, startTimeMillis
                // and videoState come from callData instead of the activity.
                val state = CallState()
                state.roomId = callData.channelId
                state.extraInfo = info
                state.muted = this.isIncoming
                state.callerId = this.targetUid
                state.calleeId = callData.agoraToken
                state.connected = this.isMeetMatchProvider.value
                state.startTimeMillis = callData.servTime
                state.channelName = this.sceneCodeProvider.value
                state.token = ReportToken.value()
                state.retryCount = this.callModeProvider.value
                state.sessionInfo = this.signalProvider.value
                state.videoState = callData.signal
                state.speakerOn = this.recordingProvider.value
                // If initData has not yet created callSession, the new state is dropped here and
                // the coroutine below sends nothing.
                callSession?.attachListener(state)
                // lifecycleScope runs this on the main thread and cancels it when the fragment's
                // lifecycle is destroyed.
                lifecycleScope.launch {
                    val session = callSession
                    if (session is EventListener2) {
                        // Sends the same pair of events, on the same channel and in the same
                        // order, that initData sends for an outgoing call.
                        session.dispatchEvent3(
                            StringDecoder.decode("vid\$eo_%aud&io"),
                            StringDecoder.decode("ini\$tEn%gin&e"),
                            false
                        )
                        (callSession as EventListener2).dispatchEvent3(
                            StringDecoder.decode("vid\$eo_%aud&io"),
                            StringDecoder.decode("sta\$rtC%all"),
                            false
                        )
                    }
                }
            } else {
                // Without a channel id, the wait is only logged with the call tag id and no call
                // state is built.
                val eventLogger = EventLogger(StringDecoder.decode("cal\$l_w%ait&_cl'ose"))
                eventLogger.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), this.callInfo.callTagId)
                Analytics.sendLog(eventLogger, false, 3)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_new_call
    }

    /**
     * Builds the call state from the activity values, copies it into the presenter, assembles the
     * component chain, runs the hook sequence and dispatches the start events that fit the call
     * direction and status.
     */
    override fun initData() {
        val container: View = rootView.findViewById(R.id.rootCallContainer)
        // Each click on the root container disables it for 600 ms; see TouchGuardListener.
        container.setOnClickListener(TouchGuardListener(container))

        AppLogger.info(
            StringDecoder.decode("Cal\$lNe%wFr&agm'ent"),
            StringDecoder.decode("ini\$tVi%ew &cha'nne(lId)=") + this.channelId + StringDecoder.decode(",is\$InC%omi&ngC'all(=") + this.isIncoming + StringDecoder.decode(",ca\$llE%xtr&aIn'fo=") + this.callInfo
        )
        // Cancels any job left running on the shared CallTimer before this call starts.
        CallTimer.job?.cancel(null)
        val activityManager = AppContext.instance.getSystemService(StringDecoder.decode("act\$ivi%ty")) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Divides bytes by 1048576 to get MiB, e.g. a threshold of 268435456 bytes is logged as
        // 256.0.
        val threshold = memoryInfo.threshold / 1048576.0f
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory() / 1048576.0f
        val totalMemory = runtime.totalMemory() / 1048576.0f
        val freeMemory = runtime.freeMemory() / 1048576.0f
        val memoryLogger = EventLogger(StringDecoder.decode("act\$ion%_me&mor'y"))
        memoryLogger.putParam(StringDecoder.decode("thr\$esh%old"), threshold.toString())
        memoryLogger.putParam(StringDecoder.decode("max"), maxMemory.toString())
        memoryLogger.putParam(StringDecoder.decode("all\$oca%ted"), totalMemory.toString())
        memoryLogger.putParam(StringDecoder.decode("fre\$e"), freeMemory.toString())
        // Remaining heap is (max − allocated) + free, e.g. max 512, allocated 200 and free 50 give
        // 362.0.
        memoryLogger.putParam(StringDecoder.decode("rem\$ain"), ((maxMemory - totalMemory) + freeMemory).toString())
        Analytics.sendLog(memoryLogger, false, 3)
        val analyticsBuilder = EventLogger(StringDecoder.decode("cal\$l_n%ew_&pag'e_l(aun)ch"))
        analyticsBuilder.putParam(StringDecoder.decode("cha\$t_i%d"), this.channelId)
        analyticsBuilder.putParam(StringDecoder.decode("is_\$inc%omi&ng"), this.isIncoming.toString())
        analyticsBuilder.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), this.callInfo.callTagId)
        analyticsBuilder.putParam(StringDecoder.decode("cal\$l_c%oun&t"), ScreenRecordSettings.recordState.toString())
        Analytics.sendLog(analyticsBuilder, false, 3)
        // The state fields carry activity values under their own names: muted holds isIncoming,
        // callerId holds the target uid, calleeId holds the token, and connected holds the
        // meet-match flag.
        val state = CallState()
        state.roomId = this.channelId
        state.extraInfo = this.callInfo
        state.muted = this.isIncoming
        state.callerId = this.targetUid
        state.calleeId = this.agoraTokenProvider.value
        state.connected = this.isMeetMatchProvider.value
        state.startTimeMillis = this.servTimeProvider.value
        state.channelName = this.sceneCodeProvider.value
        state.token = ReportToken.value()
        state.retryCount = this.callModeProvider.value
        state.sessionInfo = this.signalProvider.value
        state.videoState = this.channelTypeProvider.value
        state.speakerOn = this.recordingProvider.value

        // 初始化 callviewmodel
        val callViewModel = this.callViewModel
        // Reads the values back out of the state, so incoming comes from muted, pending from
        // connected and peerUid from callerId.
        val callInfo = state.extraInfo
        callViewModel.extraInfo = callInfo
        callViewModel.callType = callInfo.callType
        callViewModel.requestId = state.startTimeMillis
        callViewModel.peerUid = state.callerId
        callViewModel.chatId = state.roomId
        callViewModel.incoming = state.muted
        callViewModel.pending = state.connected
        callViewModel.sceneCode = state.channelName
        callViewModel.callStatus = this.callStatus
        callViewModel.recording = this.recordingProvider.value

        val isInterviewMode = AppUtils.isInterviewMode()
        val factory = ComponentFactory()
        // The engine must be a VideoCallFragment, or the cast throws ClassCastException.
        val engine = factory.creatorMap.get(StringDecoder.decode("cal\$lTy%pe")).invoke()
        this.callEngine = engine as VideoCallFragment

        val connectType = ComponentFactory.ConnectType.NormalConnect
        // Identity 1 is interview mode and 2 is not; it is joined with the connect type into the
        // lookup key for componentMap.
        val identityType = if (isInterviewMode) 1 else 2
        val connectKey = StringDecoder.decode("ide\$nti%tyT&ype'_") + identityType + StringDecoder.decode("_co\$nne%ctT&ype'_") + connectType.type
        val mapName = StringDecoder.decode("Com\$pon%ent&Map")
        KeyLogger.logKey("key\$ = ", StringBuilder(), connectKey, mapName)
        val componentMap = factory.componentMap
        val connectFactory = componentMap.get(connectKey).invoke()
        // SYS_CALL is tested before the incoming flag, so an incoming system call still gets
        // factory 7. An incoming call otherwise gets 6 for an anchor in interview mode and 1 in
        // every other case; MeetMatch gets 4 and all remaining calls get 2.
        val sceneFactory = if (this.callInfo.callScene === CallScene.SYS_CALL) {
            factory.createFactory(7, isInterviewMode)
        } else if (this.isIncoming) {
            val identity = if (isInterviewMode && AccountRepository.isAnchor()) 6 else 1
            factory.createFactory(identity, isInterviewMode)
        } else if (this.callInfo.callScene === CallScene.MeetMatch) {
            factory.createFactory(4, isInterviewMode)
        } else {
            factory.createFactory(2, isInterviewMode)
        }

        // Nests the components: the scene binding wraps the engine and the connect binding wraps
        // that; a loading binding and the pay component may then be added outside, so callSession
        // ends up being the outermost layer.
        var binding: BaseComponent = connectFactory.createBinding(sceneFactory.createBinding(engine))
        // Only these four scene codes add a loading layer; any other code, or a null code, leaves
        // the chain as it is.
        val loadingType = when (this.sceneCodeProvider.value) {
            EventScene.VelvoTo.sceneCode -> ComponentFactory.LoadingType.VelvoTo
            EventScene.CallBackByFinish.sceneCode -> ComponentFactory.LoadingType.Callback
            EventScene.IncomingCall.sceneCode -> ComponentFactory.LoadingType.NormalIncoming
            EventScene.LiveRoomIncomingCall.sceneCode -> ComponentFactory.LoadingType.LiveInComing
            else -> null
        }
        if (loadingType != null) {
            val loadingIdentity = if (AppUtils.isInterviewMode()) 1 else 2
            val loadingKey = StringDecoder.decode("ide\$nti%tyT&ype'_") + loadingIdentity + StringDecoder.decode("_lo\$adi%ngT&ype'_") + loadingType.type
            val loadingMapName = StringDecoder.decode("Com\$pon%ent&Map")
            KeyLogger.logKey("key\$ = ", StringBuilder(), loadingKey, loadingMapName)
            binding = componentMap.get(loadingKey).invoke().createBinding(binding)
        }
        // Created in every mode so the lateinit field is set, but added to the chain only when
        // interview mode is off.
        this.callHelper = VideoCallPayComponent()
        if (!AppUtils.isInterviewMode()) {
            val callHelper = this.callHelper
            callHelper.setCallType(this.callInfo.callScene)
            callHelper.createBinding(binding)
            binding = callHelper
        }
        this.callSession = binding
        // The fragment, state and root view are bound before the hooks are prepared, created and
        // refreshed, in that order.
        binding.attachFragment(this)
        this.callSession?.bindManager(state)
        this.callSession?.bindView(rootView)
        this.callSession?.prepareHooks()
        this.callSession?.createHooks()
        this.callSession?.refreshHooks()
        // An outgoing call with status 1 starts immediately with the same pair of events; a
        // CallBack scene also sends an answer event on a separate channel with the flag set to
        // true.
        if (this.callStatus == 1 && !this.isIncoming) {
            val session = this.callSession
            if (session is EventListener2) {
                session.dispatchEvent3(
                    StringDecoder.decode("vid\$eo_%aud&io"),
                    StringDecoder.decode("ini\$tEn%gin&e"),
                    false
                )
                (this.callSession as EventListener2).dispatchEvent3(
                    StringDecoder.decode("vid\$eo_%aud&io"),
                    StringDecoder.decode("sta\$rtC%all"),
                    false
                )
                if (this.callInfo.callScene === CallScene.CallBack) {
                    (this.callSession as EventListener2).dispatchEvent3(
                        StringDecoder.decode("all"),
                        StringDecoder.decode("ans\$wer"),
                        true
                    )
                }
            }
        }
        AppLogger.info(
            StringDecoder.decode("Cal\$lNe%wFr&agm'ent"),
            StringDecoder.decode("dq-\$cal%l i&nit'Eng(ine) is*InC+omi,ngC-all.=") + this.isIncoming
        )
        // An incoming call gets only the first event of the pair here; the second is sent for it
        // later, when callWaitSuc handles the CallSuccessEvent.
        if (this.isIncoming) {
            val session = this.callSession
            if (session is EventListener2) {
                session.dispatchEvent3(
                    StringDecoder.decode("vid\$eo_%aud&io"),
                    StringDecoder.decode("ini\$tEn%gin&e"),
                    false
                )
            }
        }
        // Runs after all start events have been dispatched.
        this.callSession?.resetHooks()
        // An outgoing system call sends its request through the presenter once the chain is ready.
        if (this.callViewModel.isSystemCall() && !this.isIncoming) {
            this.callViewModel.sendCallRequest()
        }
    }

    override fun initViews() {
    }

    /**
     * Assigns callViewModel, notifies listeners that a call screen is opening, logs the funnel
     * event and, when needed, starts the outgoing call request and the wait timeout.
     */
    override fun initListeners() {
        AppLogger.info(
            StringDecoder.decode("Cal\$lNe%wFr&agm'ent"),
            StringDecoder.decode("cha\$nne%lId&=") + this.channelId + StringDecoder.decode(",ca\$llE%xtr&aIn'fo=") + this.callInfo + StringDecoder.decode(",ca\$llT%ype&=") + this.callTypeProvider.value + StringDecoder.decode(",ta\$rge%tUi&d=") + this.targetUid + StringDecoder.decode(",di\$alo%gWa&itS'eco(nd=") + this.dialogWaitProvider.value
        )
        val parentActivity = requireActivity()
        val provider = ViewModelProvider(
            parentActivity.viewModelStore,
            parentActivity.defaultViewModelProviderFactory,
            parentActivity.defaultViewModelCreationExtras
        )
        val modelClass = CallPresenter::class
        val className = modelClass.qualifiedName
        // qualifiedName is null only for local or anonymous classes; this mirrors the check that
        // ViewModelProvider itself makes.
        if (className == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // The same key format the class-only get form uses, so both forms return one shared
        // instance.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$className"
        this.callViewModel = provider.get(key, CallPresenter::class.java)
        EventDispatcher.post(4099, null)
        // AppJoint returns null when no CallEventListener implementation is registered; onCall is
        // then skipped.
        val monitor = AppJoint.getIml(CallEventListener::class.java)
        if (monitor != null) {
            StringDecoder.decode("cal\$l")
            monitor.onCall()
        }
        val funnelLogger = EventLogger(StringDecoder.decode("cal\$l_f%unn&el"))
        // The parameter key is returned by StringLayoutUtils.appendExtra, which also receives the
        // logger.
        funnelLogger.putParam(
            StringLayoutUtils.appendExtra("12", funnelLogger, StringDecoder.decode("ext\$0"), "cha\$t_i%d"),
            this.channelId
        )
        funnelLogger.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), this.callInfo.callTagId)
        Analytics.sendLog(funnelLogger, false, 3)
        // Starts the request only when there is no channel yet (null or ""), the status is 4130 or
        // 4132, and a target uid is known.
        if (this.channelId.isNullOrEmpty() && (this.callStatus == 4130 || this.callStatus == 4132) && this.targetUid != null) {
            val presenter = this.callViewModel
            val type = this.callTypeProvider.value
            val targetUid = this.targetUid
            val channelId = this.channelId
            val callScene = this.callInfo.callScene
            val callTagId = this.callInfo.callTagId
            // isFinished suppresses one request and is then reset, so the next time this path runs
            // the request is sent.
            if (presenter.isFinished) {
                presenter.isFinished = false
            } else {
                // targetUid was checked for null in the condition above.
                presenter.requestOutgoingCall(callTagId, type, targetUid!!, false, channelId, callScene)
            }
        }
        // A null wait time from the activity becomes a timeout of 0.
        this.callViewModel.setTimeOut(this.dialogWaitProvider.value ?: 0)
        if (this.callViewModel.isSystemCall()) {
            ReportToken.reportAction(null, StringDecoder.decode("sys\$tem"), 1)
        }
    }

    override fun initAdapters() {
    }

    /**
     * Like the getters below, this reads its Lazy provider, so the first read fixes the value for
     * the fragment's lifetime.
     */
    val callStatus: Int
        get() = this.callStatusProvider.value

    val callInfo: CallExtraInfo
        get() = this.callInfoProvider.value

    val channelId: String?
        get() = this.channelIdProvider.value

    val isIncoming: Boolean
        get() = this.isIncomingProvider.value

    val targetUid: String?
        get() = this.targetUidProvider.value

    /**
     * Not sticky: only cancel commands posted while registered arrive. The command is handled only
     * when the stringified matchId equals the presenter's matchId; non-cancel commands are
     * ignored.
     */
    @gJ(threadMode = ThreadMode.MAIN)
    fun handleSystemCall(cmd: SystemCallCmd) {
        if (cmd.isCancel) {
            if (cmd.matchId.toString() == this.callViewModel.extraInfo.matchId) {
                // Ends the call as a hangup by the other side before the timing is reported.
                this.callViewModel.cancelCall(CallEndReason.OppositeHangup, null)

                val eventName = StringDecoder.decode("aut\$o_c%anc&el")
                // Caller and callee swap with the mode: in interview mode the current user is the
                // caller and the peer is the callee; otherwise the peer is the caller and the
                // current user the callee.
                val callerIdCancel = if (AppUtils.isInterviewMode()) AccountRepository.currentUid() else callViewModel.peerUid
                val calleeIdCancel = if (AppUtils.isInterviewMode()) callViewModel.peerUid else AccountRepository.currentUid()
                val rolecancel = Formats.getRoleKey()
                val callscenecancel = CallScene.SYS_CALL.code
                // The elapsed call time in milliseconds, sent as a string.
                val durationcancel = callViewModel.elapsedMillis.toString()
                val sessionIdcancel = callViewModel.extraInfo.callTagId
                CallTimingReporter.reportCallTiming(
                    eventName,
                    callerIdCancel,
                    calleeIdCancel,
                    rolecancel,
                    callscenecancel,
                    durationcancel,
                    sessionIdcancel ?: StringDecoder.decode("")
                )
            }
        }
    }

    /**
     * Clears the tracker listener and the monitor's private-state flag, then destroys the
     * component chain before the base class tears down.
     */
    override fun onDestroy() {
        AppLogger.info(StringDecoder.decode("Cal\$lNe%wFr&agm'ent"), StringDecoder.decode("des\$tro%y"))
        CallTracker.listener = StringDecoder.decode("")
        CallStateMonitor.instance.privateState.set(false)
        this.callSession?.onDestroy()
        super.onDestroy()
    }

    /**
     * Throws if initData never assigned callEngine.
     */
    override fun onPause() {
        super.onPause()
        AppLogger.info(StringDecoder.decode("Cal\$lNe%wFr&agm'ent"), StringDecoder.decode("dq-\$cal%l o&nPa'use"))
        callEngine.onPause()
    }

    /**
     * Resumes the engine before the component chain.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.info(
            StringDecoder.decode("Cal\$lNe%wFr&agm'ent"),
            StringDecoder.decode("dq-\$cal%l o&nRe'sum(e,h)and*leR+esu,meC-ame.ra")
        )
        callEngine.handleResume()
        callSession?.onResume()
    }

    // Blocks repeated clicks on the container for a short time after each click.
    class TouchGuardListener(val view: View) : View.OnClickListener {
        /**
         * Disables the stored container view, not the click argument, then schedules
         * ReenableClickTask on that view's handler to run after 600 ms.
         */
        override fun onClick(view: View) {
            val target = this.view
            target.isClickable = false
            AppLogger.d(
                StringDecoder.decode("Cal\$lNe%wFr&agm'ent"),
                StringDecoder.decode("int\$erc%ept& to'uch( ev)ent")
            )
            target.postDelayed(ReenableClickTask(target), 600L)
        }

        /**
         * Restores clickability on the view that TouchGuardListener disabled.
         */
        class ReenableClickTask(val view: View) : Runnable {
            override fun run() {
                this.view.isClickable = true
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
