/*
 * Hosts the call's video surface: it inflates the surface layout into a container, chooses which
 * of two preview containers shows the camera, and, on a host command, builds and configures an RTC
 * engine for the call. The shared state is the CallPresenter that refreshHooks fetches from the
 * activity's ViewModelProvider. shouldHandleCommand copies call data into that presenter and
 * attaches a proxied RtcApi to it, and onDestroy later releases that engine. Event bus subscribers
 * end the call on logout or on a peer message for the same room. Every handler that reads the
 * presenter skips its work while it is null.
 */
package app.call.control

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.abtest.FeatureFlags
import app.account3.AccountJobs
import app.account3.AccountRepository
import app.avatar3.CallEndReason
import app.avatar3.CallEventType as CallMsgType
import app.avatar3.CallScene
import call.api.RtcApi
import app.call.pay.BooleanNoOp
import app.call.pay.CallPresenter
import call.proxy.ApiHolder
import call.proxy.ApiInvocationHandler
import app.call.report.CallReporter
import app.event2.CallMsgEvent
import app.event2.LogoutEvent
import app.eventbus.EventBusHelper
import app.feature.AbTestGroup
import app.live.rtc.MediaConfig
import app.qualitytest.CallQualityTest
import app.rtc.CallConfig
import app.rtc.RtcVideoEngine
import app.text.StringDecoder
import app.ui2.ComponentLifecycleBase
import app.ui2.EdgeToEdgeUtils
import app.util3.AppLogger
import beauty.BeautySupport
import app.callstate.CallState
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.thirdlib.agora_ui.handler.AgoraVideoEventHandler
import com.beltevik.lib.images.LayoutInflaters
import app.log.LogHelper as ErrorLogger
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import live.room.ui.FaceBeautyHolder
import logging.ChatExtension
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CallSurfaceFragment : ComponentLifecycleBase<CallState>() {

    override val logTag = StringDecoder.decode("AVC\$all%Com&pon'ent")
    /**
     * dragEnabled below refers to this same AtomicBoolean instance, so a set through either name
     * is seen through both.
     */
    val startGuard = AtomicBoolean(false)

    /** [startGuard] (set once the video connects) under the name the preview's drag listener checks before a tap counts. */
    @JvmField
    val dragEnabled: AtomicBoolean = startGuard
    /**
     * Starts from the cached A/B group lookup so it has a value at once; prepareHooks later
     * overwrites it with the repository's answer, so shouldHandleCommand may read either value.
     */
    var inTestGroup = FeatureFlags.groups.get(
        StringDecoder.decode("ab_\$use%r_o&utg'oin(g_g)all*ery"),
    ) == AbTestGroup.AB_TEST_GROUP_TEST

    abstract fun getEventHandler(): AgoraVideoEventHandler

    /**
     * The setter copies each assignment into previewView; writing previewView directly does not
     * update this property.
     */
    var smallPreviewContainer: ViewGroup? = null
        set(value) {
            field = value
            previewView = value
        }
    var largePreviewContainer: ViewGroup? = null
    /**
     * The setter copies each assignment into callPresenter, so the Java-facing field matches
     * whatever refreshHooks stores here.
     */
    var callViewModel: CallPresenter? = null
        set(value) {
            field = value
            callPresenter = value
        }

    /** [smallPreviewContainer] as the field the preview's drag listener (DragTouchListener) reads. */
    @JvmField
    var previewView: View? = null

    /** [callViewModel] as the field the Java listeners and collectors read. */
    @JvmField
    var callPresenter: CallPresenter? = null
    /**
     * Assigned in prepareHooks; createHooks only pads it when it is already non-null.
     */
    var surfaceContainer: ViewGroup? = null

    override fun createHooks() {
        super.createHooks()

        largePreviewContainer = rootView?.findViewById(R.id.llLargePreview)
        smallPreviewContainer = rootView?.findViewById(R.id.llSmallPreview)

        componentScope?.launch {

            // The small preview is shown only when the repository reports the test group and the
            // call is not muted, with null data counting as not muted. In the other case the small
            // container becomes INVISIBLE rather than GONE, so it keeps its layout space while the
            // large one shows.
            val outVideoTestFlag =
                FeatureFlags.repository.isTestGroup()
            if (outVideoTestFlag && data?.isMuted != true) {
                smallPreviewContainer?.setVisibility(View.VISIBLE)
                largePreviewContainer?.setVisibility(View.GONE)
            } else {
                smallPreviewContainer?.setVisibility(View.INVISIBLE)
                largePreviewContainer?.setVisibility(View.VISIBLE)
            }
        }

        // Pads only the bottom edge for system insets; the start and top edges are left alone.
        surfaceContainer?.let {
            EdgeToEdgeUtils.applyEdgeToEdgePadding(
                it,
                start = false,
                top = false,
                bottom = true
            )
        }
    }

    final override fun prepareHooks() {
        super.prepareHooks()
        // Needed for the @Subscribe methods below to receive events; onDestroy unregisters.
        EventBusHelper.registerIfSubscribed(this)

        // Main.immediate runs the block without re-dispatching when already on the main thread;
        // the flag still changes only after the suspend call returns.
        componentScope?.launch(Dispatchers.Main.immediate) {
            inTestGroup = FeatureFlags.repository.isTestGroup()
        }

        // Inflated with no parent, so its size comes from the MATCH_PARENT params passed to
        // addView below.
        var view =
            LayoutInflaters.get(activity).inflate(R.layout.component_call_surface, null)
        surfaceContainer = rootView?.findViewById(R.id.lySurfaceView)
        surfaceContainer?.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    final override fun refreshHooks() {
        super.refreshHooks()
        // activity!! throws if the fragment is detached; the presenter is scoped to the activity,
        // so other components asking the same activity get the same instance.
        val provider = ViewModelProvider(activity!!)
        callViewModel = provider.get(CallPresenter::class.java)
        // Replaces any earlier onFinished callback each time this hook runs.
        callViewModel?.onFinished = FinishPageAction2(this)
        callViewModel?.let {
            // Clears the ringing flag and posts the timeout runnable; onDestroy removes this same
            // runnable so it cannot fire after teardown.
            it.ringing.set(false)
            it.handler.post(it.timeoutHandler)
        }
    }

    /**
     * Every command key is decoded at runtime, and the method returns false whatever command
     * arrives.
     */
    override fun shouldHandleCommand(src: String, command: String, payload: Any?): Boolean {
        when (command) {
            StringDecoder.decode("ini\$tEn%gin&e") -> {
                // Only a Boolean payload starts the setup; its value is not read.
                if (payload is Boolean) {
                    AppLogger.info(logTag, StringDecoder.decode("dq-\$cal%l i&nit'Eng(ine) st*art"))
                    if (BeautySupport.isMicEnabled()) {
                        var faceBeauty: FaceBeautyHolder? = null
                        activity?.let {
                            // Picks the small container when the call is muted or in the test
                            // group. For example, muted false and test group true gives small,
                            // while both false gives large. This differs from the rule in
                            // createHooks, which needs both test group and not muted.
                            val container = if (data?.isMuted == true || inTestGroup) {
                                smallPreviewContainer
                            } else {
                                largePreviewContainer
                            }
                            container?.let { nonNullContainer ->
                                faceBeauty = FaceBeautyHolder(
                                    nonNullContainer,
                                    fragment ?: it,
                                    StringDecoder.decode("cal\$l"),
                                )
                                faceBeauty?.source = StringDecoder.decode("cal\$l")
                                AppLogger.info(
                                    logTag,
                                    StringDecoder.decode("dq-\$fac%e,i&nit' ca(mer)a a*nd +fac,eBe-aut.y i/n c0all")
                                )
                            }
                        }
                    }
                    // Snapshot so the engine flag below uses the group value read at this moment.
                    val inTestGroupFinal = inTestGroup
                    activity?.let { act ->

                        callViewModel?.let { cvm ->
                            val context = DatingApplication.appContext.applicationContext
                            val handler = getEventHandler()
                            val extraInfo = data?.extraInfo
                            val peerUid = data?.callerId
                            val chatId = data?.roomId
                            val incoming = data?.calleeId
                            // Each !! here throws NullPointerException when data or that field is
                            // null, before anything has been written to cvm.
                            val isMuted = data?.isMuted!!
                            val isConnected = data?.isConnected!!
                            val createTime = data?.startTimeMillis!!
                            val sessionTag = data?.channelName

                            val videoDimensions = MediaConfig.getVideoDimensions()
                            val videoFps = MediaConfig.getFrameFps()
                            val proactiveBitrate = CallQualityTest.activeBitrate
                            val appId = CallQualityTest.passiveBitrate
                            val videoTestFlag = CallQualityTest.videoTestPhase
                            data?.videoState!!
                            val switchCamera = data?.isSpeakerOn!!

                            val tag = "b5"
                            var onConnectStateChanged = 0
                            try {
                                // Stays 0 when the account uid is not numeric; for example "12345"
                                // becomes 12345, which is later stored in sessionBudgetMs.
                                onConnectStateChanged = Integer.parseInt(AccountRepository.getUid())
                            } catch (e: Exception) {
                                AppLogger.info(
                                    tag,
                                    StringDecoder.decode("uid\$ ca%st &exc'ept(ion")
                                )
                            }
                            AppLogger.info(
                                tag,
                                StringDecoder.decode("dq-\$cal%l a&v i'nit(Eng)ine")
                            )

                            cvm.extraInfo = extraInfo!!
                            // Throws on the line above when extraInfo is null, before any field is set.
                            cvm.callType = extraInfo!!.callType
                            cvm.requestId = createTime
                            cvm.peerUid = peerUid!!
                            cvm.chatId = chatId!!
                            cvm.isIncoming = isMuted
                            cvm.onPreJoin = isConnected
                            cvm.sessionId = sessionTag
                            cvm.connected = switchCamera
                            ChatExtension.log("get\$Tar%get&Uid' ch(ann)elI*d=", chatId, tag)

                            var cIntTime = 0
                            try {
                                // Starts from the peer uid, then prefers the channel id when it
                                // splits into three or more parts: for parts [a, b, c] a muted
                                // call takes a, otherwise b. With fewer parts the peer uid value
                                // stays. A parse failure keeps whatever value was set before it, 0
                                // or the peer uid.
                                if (!TextUtils.isEmpty(cvm.peerUid)) {
                                    cIntTime = cvm.peerUid!!.toInt()
                                }
                                // a channel id split by '_' into at least three parts carries the peer uid
                                if (!TextUtils.isEmpty(chatId) && chatId!!.contains(StringDecoder.decode("_"))) {
                                    val spStr = chatId.split(StringDecoder.decode("_"))
                                    if (spStr.size >= 3) {
                                        val newCIntTime = if (isMuted) spStr[0] else spStr[1]
                                        cIntTime = newCIntTime.toInt()
                                        AppLogger.info(tag, StringDecoder.decode("get\$Tar%get&Uid'=") + cIntTime)
                                    }
                                }
                            } catch (e: Exception) {
                                ErrorLogger.appendAndLog(
                                    "get\$Tar%get&Uid' er(ror)=",
                                    StringBuilder(),
                                    e,
                                    AppLogger,
                                    tag
                                )
                            }

                            val engineProfile = MediaConfig.engineProfile
                            // True only when the call is neither muted nor in the test group; for
                            // example muted false and test group false gives true.
                            val retryCount = !isMuted && !inTestGroupFinal
                            val arg0 = CallConfig()
                            // defaults, replaced by the values below
                            arg0.videoEnableCostLimitCent = true
                            arg0.channelName = 4
                            arg0.callTime = 3
                            arg0.callerVideoEnabled = 500000
                            arg0.calleeVideoEnabled = 500000
                            arg0.engineProfile = engineProfile
                            arg0.calleeId = incoming
                            arg0.callerId = chatId
                            arg0.sessionBudgetMs = onConnectStateChanged
                            arg0.sessionStartTime = cIntTime
                            // The large container is passed as the local preview and the small one
                            // as the remote preview.
                            arg0.localPreviewContainer = largePreviewContainer
                            arg0.videoEnableCostLimitCent = retryCount
                            arg0.remotePreviewContainer = smallPreviewContainer
                            arg0.channelName = videoDimensions
                            arg0.callTime = videoFps
                            arg0.callerVideoEnabled = proactiveBitrate
                            arg0.calleeVideoEnabled = appId

                            // The engine is wrapped in an ApiHolder and exposed only through a
                            // java.lang.reflect.Proxy, so every RtcApi call on callView goes
                            // through ApiInvocationHandler.invoke.
                            val argData = RtcVideoEngine()
                            val readTimeout = ApiHolder(argData)
                            val callView = Proxy.newProxyInstance(
                                RtcApi::class.java.classLoader,
                                arrayOf(RtcApi::class.java),
                                ApiInvocationHandler(readTimeout)
                            ) as RtcApi
                            // Runs initialize, then config, then leaveChannel, in that order.
                            // Storing the proxy on cvm lets preloadChannel below and release in
                            // onDestroy reach the same instance.
                            callView.initialize(context, handler)
                            callView.setVideoConfig(arg0)
                            callView.leaveChannel()
                            cvm.callView = callView

                            // The local preview starts here only during the quality test's video
                            // phase.
                            if (videoTestFlag) {
                                callView.startPreview()
                            }
                            val cct = CallQualityTest(
                                cvm.peerUid,
                                chatId,
                            )
                            cct.runTest(BooleanNoOp)
                            cvm.callReason = StringDecoder.decode("")
                            // Preloading goes through cvm.callView, which was set just above.
                            if (isMuted) {
                                AppLogger.info(tag, StringDecoder.decode("pre\$loa%dCh&ann'el"))
                                cvm.callView?.preloadChannel()
                            }
                        }
                        AppLogger.info(logTag, StringDecoder.decode("AVC\$all%Com&pon'ent( in)itE*ngi+ne"))
                    }
                }
            }

            // Accepted, but does nothing and falls through to return false.
            StringDecoder.decode("sta\$rtP%rev&iew") -> {
            }

            // Expects the init command to have set extraInfo on the presenter, because extraInfo!!
            // throws otherwise; a null callTagId is replaced by a decoded default.
            StringDecoder.decode("coi\$nUp%dat&e") -> {
                val cvm = callViewModel
                if (cvm != null) {
                    CallReporter.report(
                        cvm.callDuration,
                        cvm.chatId,
                        cvm.peerUid,
                        cvm.extraInfo!!.callTagId ?: StringDecoder.decode("")
                    )
                }
            }
        }
        return false
    }

    /**
     * Unregisters first so no event bus call arrives during teardown. It then releases the engine,
     * finishes the call, drops the pending timeout and stops the ringtone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        val cvm = callViewModel
        if (cvm != null) {
            cvm.callView?.release()
            cvm.finishCall(CallEndReason.UnknownFinish, null)
            cvm.handler.removeCallbacks(cvm.timeoutHandler)
            cvm.stopRingtone()
            // Cancels any earlier refresh job before starting a new one in GlobalScope, so the
            // refresh is not tied to this fragment's lifecycle.
            AccountJobs.job?.cancel(null)
            AccountJobs.job = GlobalScope.launch {
                AccountJobs.refresh()
            }

            AppLogger.info("b5", StringDecoder.decode("onD\$est%roy& st'opR(ing"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(ev: LogoutEvent) {
        val vm = callViewModel
        if (vm != null) {
            vm.finishCall(CallEndReason.AccountLogout, null);
        }
    }


    /**
     * Sticky, so a CallMsgEvent posted with postSticky before registration is delivered when this
     * fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun registerMsg(event: CallMsgEvent) {
        when (event.type) {
            CallMsgType.Error -> {
                AppLogger.info(logTag, StringDecoder.decode("cal\$l o%ppo&sit'e e(nd"))
                // Finishes only for the current room; when both data and the event's channel id
                // are null they compare equal and the call still ends.
                if (data?.roomId == event.channelId) {
                    val vm = callViewModel
                    if (vm != null) {
                        vm.finishCall(CallEndReason.MsgError, R.string.avchat_call_finish)
                    }
                }
            }

            CallMsgType.Cancel -> {
                var errorRes: Int? = null
                // The callback scene always gets the reject message, but the call still ends only
                // when the channel matches below.
                if (event.callSceneCode == CallScene.CallBack.code) {
                    errorRes = R.string.avchat_call_reject
                } else if (data?.roomId == event.channelId) {

                    val ext = event.ext
                    AppLogger.info(logTag, StringDecoder.decode("cal\$l o%ppo&sit'e c(anc)el,* ex+t:") + ext)
                    AppLogger.info(
                        logTag,
                        StringDecoder.decode("inf\$o?.%cha&nne'lId(:") + data?.roomId +
                            StringDecoder.decode(",ev\$ent%.ch&ann'elI(d=") + event.channelId
                    )
                    // Checked in order busy, reject, time_out, then answered. Time_out applies
                    // only to an unmuted call, and !! throws if data is null. For example,
                    // time_out on a muted, answered call falls through to the finish message. If
                    // nothing matches, errorRes stays null.
                    if ("busy" == ext) {
                        errorRes = R.string.avchat_peer_busy
                    } else if ("reject" == ext) {
                        errorRes = R.string.avchat_call_reject
                    } else if ("time_out" == ext && !data?.isMuted!!) {
                        errorRes = R.string.str_busy_toast
                    } else if (callViewModel?.answered == true) {
                        errorRes = R.string.avchat_call_finish
                    }
                }
                if (data?.roomId == event.channelId) {
                    val vm = callViewModel
                    if (vm != null) {
                        vm.finishCall(CallEndReason.OppositeHangup, errorRes)
                    }
                }
            }

            else -> {
            }
        }
    }
}
