/*
 * Hosts an audio or video call page. The companion launcher packs call data into intent extras and
 * opens the page. initCallView then copies those values into CallParams and the view model,
 * chooses links from a ComponentRegistry by identity, role, scene and loading type, and wraps them
 * around the call-type presenter. The head of that chain, kept in callEngine, receives the
 * lifecycle, back, result and new-intent callbacks, while sticky bus events record canceled
 * channels or push fresh call data into it. The launcher clears the shared canStartCall flag,
 * onDestroy sets it back, and finishIfCallConflict reads it.
 */
package chat.beltevik.videocall.act

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import appctx.AppContext
import bus.AppEvents
import bus.RegisterBus
import callbase.BaseCallActivity
import app.avatar3.CallType as CallMediaType
import app.avatar3.CallScene
import chain.ChainedPresenter
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import common.ActivityStack
import app.util3.AppLogger
import common.CallCounter
import components.ComponentRegistry
import engine.Presenter
import engine.SignalPresenter
import events.CallState
import events.CallWaitEvent
import events.IncomingCallingUser
import events.OneArgFunction
import flags.CallFlags
import helpers.LegacyTasks
import iDW.bZ_2
import jobs.PendingJobs
import keys.KeyBuilder
import kotlinx.coroutines.launch
import liveroom.LiveRoomController
import logs.ClockSource
import modules.CallModule
import org.greenrobot.eventbus.ThreadMode
import outline.TextHelpers
import params.CallParams
import popup.PopupHelper
import service.CallService
import session.CallParamUtil
import session.CallSession
import session.TabsActivityBinding
import session.WaterMark
import state.AppState
import status.StatusEvent
import strings.StringDecoder
import track.TrackEvent
import ui.CallUiPresenter
import viewmodel.CallViewModel

/**
 * Carries the RegisterBus annotation alongside the sticky subscribers registerMsg and callWaitSuc;
 * nearly all call behavior is handed to the presenter chain built in initCallView.
 */
@RegisterBus
class CallActivity : BaseCallActivity() {
    /**
     * Channel id taken from a Cancel event in registerMsg; finishIfCallConflict closes the page
     * when it equals channelId.
     */
    var canceledChannelId: String? = null
    /**
     * Outermost presenter of the chain assembled in initCallView; it is null before that and
     * whenever the conflict check returns early, so every forwarding call uses a safe call.
     */
    var callEngine: Presenter<CallParams>? = null
    /**
     * Assigned in setupCallUi; initCallView later copies the launch values into it.
     */
    lateinit var callViewModel: CallViewModel
    /**
     * The registry entry under the call-type key, cast to LiveRoomController; it is only assigned
     * in initCallView after the conflict check passes.
     */
    lateinit var callFragment: LiveRoomController
    /**
     * Always created in initCallView, but only linked into the chain, as its new head, when
     * PopupHelper is disabled.
     */
    lateinit var uiFragment: CallUiPresenter

    override fun setupCallUi() {
        CallFlags.isShowing = false
        AppEvents.post(StatusEvent(4099))
        StringDecoder.decode("cal\$l")

        CallModule.prepare()
        callViewModel = ViewModelProvider(this).get(CallViewModel::class.java)
        val finished = finishIfCallConflict()
        if (finished) {
            // Both outcomes report the same event, told apart only by the first argument to
            // putThenKey: "11" when the page is finishing and "12" when setup continues below.
            TrackEvent(StringDecoder.decode("cal\$l_f%unn&el")).apply {
                put(TextHelpers.putThenKey("11", this, StringDecoder.decode("ext\$0"), "cha\$t_i%d"), channelId)
                put(StringDecoder.decode("cal\$l_t%ag_&id"), callExtraInfo.callTagId)
            }.send()

            return
        }

        TrackEvent(StringDecoder.decode("cal\$l_f%unn&el")).apply {
            put(TextHelpers.putThenKey("12", this, StringDecoder.decode("ext\$0"), "cha\$t_i%d"), channelId)
            put(StringDecoder.decode("cal\$l_t%ag_&id"), callExtraInfo.callTagId)
        }.send()

        // A call request is only made here when no channel id exists yet, launchAction is 4130 or
        // 4132 and targetUid is known; any other action, or a launch that already has a channel
        // id, skips it.
        if (channelId.isNullOrEmpty()) when (launchAction) {
            4130, 4132 -> {
                targetUid?.let {
                    callViewModel.requestCall(callType, it, channelId, callExtraInfo.callTagId, callExtraInfo.callScene)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.m74

    override fun initCallView() {
        super.initCallView()

        // Returning here leaves callEngine null and callFragment and uiFragment unassigned; the
        // overridden finish tolerates a second call when setupCallUi already finished the page.
        if (finishIfCallConflict()) return

        rootLayout().findViewById<View>(R.id.hzh).apply {
            // Each click disables this view for 600 ms through DebouncedClickListener, so rapid
            // taps collapse into one.
            setOnClickListener(DebouncedClickListener(this))
        }

        PendingJobs.current?.cancel(null)

        val mi = ActivityManager.MemoryInfo().apply {
            (AppContext.get().getSystemService(
                StringDecoder.decode("act\$ivi%ty")) as ActivityManager).getMemoryInfo(this)
        }

        // sizes in MB
        val threshold = mi.threshold / 1_048_576F
        val max = Runtime.getRuntime().maxMemory() / 1_048_576F
        val allocated = Runtime.getRuntime().totalMemory() / 1_048_576F
        val free = Runtime.getRuntime().freeMemory() / 1_048_576F

        TrackEvent(StringDecoder.decode("act\$ion%_me&mor'y")).apply {
            put(StringDecoder.decode("thr\$esh%old"), threshold.toString())
            put(StringDecoder.decode("max"), max.toString())
            put(StringDecoder.decode("all\$oca%ted"), allocated.toString())
            put(StringDecoder.decode("fre\$e"), free.toString())
            // Remaining heap is max minus allocated plus free: with max 512, allocated 200 and
            // free 50 MB it reports 362.0.
            put(StringDecoder.decode("rem\$ain"), (max - allocated + free).toString())
        }.send()

        TrackEvent(StringDecoder.decode("cal\$l_n%ew_&pag'e_l(aun)ch")).apply {
            put(StringDecoder.decode("cha\$t_i%d"), channelId)
            val incomingKey = StringDecoder.decode("is_\$inc%omi&ng")
            put(LegacyTasks.putFlagThenKey(isIncomingCall, this, incomingKey, "cal\$l_t%ag_&id"), callExtraInfo.callTagId)
            put(StringDecoder.decode("cal\$l_c%oun&t"), CallCounter.count.toString())
        }.send()

        // Snapshot of the launch values handed to the chain through setData; callWaitSuc later
        // builds a second one with the channel, token, server time and signal from the wait event.
        val data = CallParams()
        data.channelId = channelId
        data.extraInfo = callExtraInfo
        data.isIncoming = isIncomingCall
        data.targetUid = targetUid
        data.agoraToken = agoraToken
        data.canCall = canCall
        data.servTime = servTime
        data.sceneCode = eventSceneCode
        data.bindingValue = TabsActivityBinding.currentValue()
        data.isAnchorOnline = isAnchorOnline
        data.isOnlyVideoCall = isOnlyVideoCall
        data.signal = signal
        data.isFreeCall = isFreeCall

        val viewModel = callViewModel
        val extraInfo = data.extraInfo
        // The view model takes its call type from the extra info, not from the activity's callType
        // field.
        viewModel.extraInfo = extraInfo
        viewModel.callType = extraInfo.callType
        viewModel.servTime = data.servTime
        viewModel.targetUid = data.targetUid
        viewModel.channelId = data.channelId
        viewModel.isIncoming = data.isIncoming
        viewModel.canCall = data.canCall
        viewModel.sceneCode = data.sceneCode
        viewModel.launchAction = launchAction
        viewModel.isFreeCall = data.isFreeCall

        val registry = ComponentRegistry()
        // The call-type presenter is the innermost link; every other link is attached around it.
        val callTypePresenter = registry.presenters[StringDecoder.decode("cal\$lTy%pe")]
        callFragment = callTypePresenter as LiveRoomController
        val identity = PopupHelper.isEnabled()
        val connectType = ComponentRegistry.ConnectType.NormalConnect
        // Identity type is 1 when PopupHelper is enabled and 2 otherwise; together with
        // NormalConnect's type it forms the key of the connect link in registry.links.
        val identityType = if (identity) 1 else 2
        val connectKey = StringDecoder.decode("ide\$nti%tyT&ype'_") + identityType +
            StringDecoder.decode("_co\$nne%ctT&ype'_") + connectType.type
        KeyBuilder.logKey("key\$ = ", StringBuilder(), connectKey, StringDecoder.decode("Com\$pon%ent&Map"))
        val links = registry.links
        val connectLink = links[connectKey]
        // Role link type: incoming calls use 6 when PopupHelper is enabled and the alternate
        // incoming UI is on, otherwise 1; outgoing MeetMatch calls use 4; all other outgoing calls
        // use 2.
        val roleLink = if (isIncomingCall) {
            val incomingType = if (PopupHelper.isEnabled() && AppState.useAltIncomingUi()) 6 else 1
            registry.linkFor(incomingType, PopupHelper.isEnabled())
        } else if (callExtraInfo.callScene == CallScene.MeetMatch) {
            registry.linkFor(4, PopupHelper.isEnabled())
        } else {
            registry.linkFor(2, PopupHelper.isEnabled())
        }
        // Nesting runs inside-out: the role link wraps the call-type presenter and the connect
        // link wraps both, so the connect link is the current head.
        var chain: ChainedPresenter = connectLink.attach(roleLink.attach(callTypePresenter))

        // Only these four event scene codes add a loading link; any other code leaves the chain
        // unchanged.
        val loadingType = when (eventSceneCode) {
            EventScene.VelvoTo.sceneCode -> ComponentRegistry.LoadingType.VelvoTo
            EventScene.CallBackByFinish.sceneCode -> ComponentRegistry.LoadingType.Callback
            EventScene.IncomingCall.sceneCode -> ComponentRegistry.LoadingType.NormalIncoming
            EventScene.LiveRoomIncomingCall.sceneCode -> ComponentRegistry.LoadingType.LiveInComing
            else -> null
        }
        if (loadingType != null) {
            val loadingIdentityType = if (PopupHelper.isEnabled()) 1 else 2
            val loadingKey = StringDecoder.decode("ide\$nti%tyT&ype'_") + loadingIdentityType +
                StringDecoder.decode("_lo\$adi%ngT&ype'_") + loadingType.type
            AppLogger.log(StringDecoder.decode("Com\$pon%ent&Map"), StringDecoder.decode("key\$ = ") + loadingKey)
            // The loading link wraps everything built so far and becomes the new head; its key
            // computes its identity type the same way as the connect key.
            chain = links[loadingKey].attach(chain)
        }

        uiFragment = CallUiPresenter()
        // With PopupHelper disabled, uiFragment takes the chain as its inner presenter and becomes
        // the outermost link; with it enabled, uiFragment stays detached.
        if (!PopupHelper.isEnabled()) {
            uiFragment.attach(chain)
            chain = uiFragment
        }

        callEngine = chain
        // Setup order on the head: bind to this activity, set data, set root view, prepare, init
        // views, init listeners; start comes last, after the signal notifications below.
        callEngine?.let {
            it.bind(this@CallActivity)
            it.setData(data)
            it.setRootView(rootLayout())
            it.prepare()
            it.initViews()
            it.initListeners()
        }

        // Outgoing launches with launchAction 1 send the first two notifications at once, plus a
        // third with true for CallBack scenes; the notifications are only sent when the head is a
        // SignalPresenter.
        if (launchAction == 1
            && !isIncomingCall) {
            val engine = callEngine
            if (engine is SignalPresenter) {
                engine.notifyWithReason(StringDecoder.decode("vid\$eo_%aud&io"), StringDecoder.decode("ini\$tEn%gin&e"), false)
                engine.notifyWithReason(StringDecoder.decode("vid\$eo_%aud&io"), StringDecoder.decode("sta\$rtC%all"), false)
                if (callExtraInfo.callScene == CallScene.CallBack) {
                    engine.notifyWithReason(StringDecoder.decode("all"), StringDecoder.decode("ans\$wer"), true)
                }
            }
        }

        ClockSource.logAppended(
            StringBuilder().append(StringDecoder.decode("dq-\$cal%l i&nit'Eng(ine) is*InC+omi,ngC-all.=")),
            isIncomingCall, "Qpsq29")

        // Incoming calls get only the first of those notifications before start.
        if (isIncomingCall) {
            val engine = callEngine
            if (engine is SignalPresenter) {
                engine.notifyWithReason(StringDecoder.decode("vid\$eo_%aud&io"), StringDecoder.decode("ini\$tEn%gin&e"), false)
            }
        }

        callEngine?.start()
    }

    override fun onCallCleanup() {

    }

    override fun allowsBackNavigation(): Boolean = true

    override fun onBackPressed() {
        // The base implementation is not called, so back does nothing unless the chain acts on it,
        // and nothing at all when no chain exists.
        callEngine?.onBackPressed()
    }

    override fun onPageStop() {
        super.onPageStop()
        // Marks the shared call session inactive whenever the page stops.
        CallSession.getInstance().active.set(false)
    }

    override fun finish() {
        // Calling finish again while the page is already finishing does nothing, as can happen
        // when both conflict checks finish it.
        if (!isFinishing) {
            super.finish()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, list: ArrayList<*>) {
        super.onPermissionsGranted(requestCode, list)
        AppLogger.log("Qpsq29", StringDecoder.decode("dq-\$cal%l o&nPe'rmi(ssi)ons*Gra+nte,d"))
        // Only request code 1366 reloads the call presenter; other codes get just the base
        // handling.
        if (1366 == requestCode) {
            callFragment.reload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        callEngine?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(bundle: Bundle?) {

        // Runs only on API 26 and only when ActivityStack flags this page, and it runs before
        // super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            val needsFix = ActivityStack.needsOrientationFix(this)
            if (needsFix) {
                // reset the screen orientation held in this activity's ActivityInfo via reflection
                try {
                    val field = Activity::class.java.getDeclaredField(StringDecoder.decode("mAc\$tiv%ity&Inf'o"))
                    field.setAccessible(true)
                    val value: Any = field[this]
                    val info: ActivityInfo = value as ActivityInfo
                    // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so no fixed orientation
                    // remains on this instance; any reflection failure is only printed and
                    // creation continues.
                    info.screenOrientation = -0x1
                    field.setAccessible(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        super.onCreate(bundle)
        WaterMark.pageName = CallActivity::class.java.name
    }

    override fun setRequestedOrientation(orientation: Int) {
        // Under the same API 26 condition, orientation requests are dropped, so the value set in
        // onCreate stays in place.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ActivityStack.needsOrientationFix(this)) {
            return
        }
        super.setRequestedOrientation(orientation)
    }

    /**
     * 23 for audio calls, 24 for any other call type.
     */
    override fun getScreenOrientation(): Int = if (callType == CallMediaType.AUDIO) 23 else 24

    override fun onDestroy() {
        WaterMark.pageName = StringDecoder.decode("")
        callEngine?.onDestroy()

        // Set back to true so that a page opened later without going through startCall fails the
        // conflict check.
        canStartCall = true
        super.onDestroy()
        AppLogger.log("Qpsq29", StringDecoder.decode("act\$ivi%ty &des'tro(y"))
        // Unless the app is shutting down, CallService is looked up through AppJoint.b5 and told
        // the call finished; a null result throws IllegalStateException.
        if (!AppState.isShuttingDown()) {
            val service = AppJoint.b5.b5(CallService::class.java)
                ?: throw IllegalStateException(
                    TextHelpers.missingImplMessage(CallService::class.java, StringBuilder("Need impl "), " interface"))
            AppContext.get()
            (service as CallService).onCallFinished()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        callEngine?.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        AppLogger.log("Qpsq29", StringDecoder.decode("dq-\$cal%l o&nPa'use"))
        // callFragment is lateinit and only assigned after initCallView's conflict check, so the
        // pause, resume and permission callbacks rely on that setup having run.
        callFragment.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.log("Qpsq29", StringDecoder.decode("dq-\$cal%l o&nRe'sum(e,h)and*leR+esu,meC-ame.ra"))
        // Resuming reloads the call presenter before passing onResume to it.
        callFragment.reload()
        callFragment.onResume()
    }

    /**
     * Sticky, main-thread subscriber: a Cancel event stores its channel id for
     * finishIfCallConflict, an Error event is only logged, and other states are ignored.
     */
    @bZ_2(sticky = true, threadMode = ThreadMode.MAIN)
    fun registerMsg(event: OneArgFunction) {
        when (event.state) {
            CallState.Cancel -> canceledChannelId = event.channelId

            CallState.Error -> {
                AppLogger.log("Qpsq29", StringDecoder.decode("cal\$l o%pps&ite' en(d"))
            }

            else -> {}
        }
    }

    /**
     * Returns true when the page was not opened through [CallLauncher.startCall] or no active session
     * allows the call; finishes the page in that case or when the caller canceled this channel.
     */
    fun finishIfCallConflict(): Boolean {
        // canStartCall stays true unless startCall cleared it, so a page opened any other way, or
        // opened while AppState reports no active session, counts as unstartable.
        val unstartable = canStartCall || !AppState.hasActiveSession()
        if (unstartable) TrackEvent(StringDecoder.decode("nee\$d_f%ini&sh")).apply {
            put(StringDecoder.decode("cha\$t_i%d"), channelId)
            val incomingKey = StringDecoder.decode("is_\$inc%omi&ng")
            put(LegacyTasks.putFlagThenKey(isIncomingCall, this, incomingKey, "cal\$l_t%ag_&id"), callExtraInfo.callTagId)
        }.send()

        // A null channel never matches, even when canceledChannelId is also null.
        val callerCanceled = channelId != null && channelId == canceledChannelId
        if (callerCanceled) TrackEvent(StringDecoder.decode("rec\$eiv%e_c&anc'el_(cha)nne*lId+_cl,ose")).apply {
            put(StringDecoder.decode("can\$cel%_ch&at_'id"), channelId)
            val incomingKey = StringDecoder.decode("is_\$inc%omi&ng")
            put(LegacyTasks.putFlagThenKey(isIncomingCall, this, incomingKey, "cal\$l_t%ag_&id"), callExtraInfo.callTagId)
        }.send()

        // Either condition finishes the page, but only the unstartable case is returned. For
        // example, canStartCall false, an active session and a matching canceled channel finish
        // the page yet return false, so the caller continues its setup.
        if (unstartable || callerCanceled) finish()
        return unstartable
    }

    /**
     * Sticky, main-thread subscriber that turns a wait result into fresh CallParams for the
     * running chain; a null payload is ignored, and a null channel id only sends a tracking event.
     */
    @bZ_2(sticky = true, threadMode = ThreadMode.MAIN)
    fun callWaitSuc(event: CallWaitEvent) {
        val callData = event.data
        if (callData != null) {

            if (callData.channelId == null) {
                TrackEvent(StringDecoder.decode("cal\$l_w%ait&_cl'ose")).apply {
                    put(StringDecoder.decode("cal\$l_t%ag_&id"), callExtraInfo.callTagId)
                }.send()

                return
            }

            CallParamUtil.save(callData.channelId, targetUid, callExtraInfo.callTagId ?: StringDecoder.decode(""))

            // Call type, scene, tag id and random match come from this page's extra info; token,
            // priority, transfer and per-minute rate come from the wait result.
            val info = CallExtraInfo(
                callType = callExtraInfo.callType,
                callScene = callExtraInfo.callScene,
                oppositeToken = callData.oppositeToken,
                priority = callData.priority,
                transfer = callData.transfer,
                callTagId = callExtraInfo.callTagId,
                randomMatch = callExtraInfo.randomMatch,
                speciePerMin = callData.speciePerMin,
            )
            val data = CallParams()
            data.channelId = callData.channelId
            data.extraInfo = info
            data.isIncoming = isIncomingCall
            data.targetUid = targetUid
            data.agoraToken = callData.agoraToken
            data.canCall = canCall
            data.servTime = callData.servTime
            data.sceneCode = eventSceneCode
            data.bindingValue = TabsActivityBinding.currentValue()
            data.isAnchorOnline = isAnchorOnline
            data.isOnlyVideoCall = isOnlyVideoCall
            data.signal = callData.signal
            data.isFreeCall = isFreeCall
            // Channel, token, server time and signal come from the wait result, while the rest
            // repeats initCallView's values; nothing is updated if the chain was never built.
            callEngine?.updateData(data)

            // The two notifications run in a coroutine on the lifecycle scope, so they are
            // cancelled once the page is destroyed; the second call re-reads callEngine and casts
            // it.
            lifecycle.coroutineScope.launch {
                val engine = callEngine
                if (engine is SignalPresenter) {
                    engine.notifyWithReason(StringDecoder.decode("vid\$eo_%aud&io"), StringDecoder.decode("ini\$tEn%gin&e"), false)
                    (callEngine as SignalPresenter).notifyWithReason(StringDecoder.decode("vid\$eo_%aud&io"), StringDecoder.decode("sta\$rtC%all"), false)
                }
            }
        }
    }

    /**
     * Disables the given view on each click and re-enables it 600 ms later; it acts on the view
     * passed at construction, not on the clicked one.
     */
    class DebouncedClickListener(private val view: View) : View.OnClickListener {

        override fun onClick(v: View?) {
            view.isClickable = false
            AppLogger.trace("Qpsq29", StringDecoder.decode("int\$erc%ept& to'uch( ev)ent"))
            view.postDelayed(ClickableResetTask(view), 600)
        }

        /**
         * Posted by onClick to restore clickability after the delay.
         */
        class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }


    /**
     * start call
     */
    companion object CallLauncher {
        /** True until [startCall] opens the page; set back when the page is destroyed. */
        @JvmField
        var canStartCall = true

        /**
         * start call activity
         * @param from when it is not an activity, the top activity is used if there is one,
         * otherwise FLAG_ACTIVITY_NEW_TASK is added
         * @param isIncomingCall
         * @see CallExtraInfo
         */
        fun startCall(
            from: ContextWrapper, isIncomingCall: Boolean, user: CallUser, callFrom: String?,
            data: CallData, callExtraInfo: CallExtraInfo,
        ) {
            // A page is only started when no VideoCallActivity is alive and none is on top of
            // ActivityStack; otherwise the request is only logged and dropped.
            if (!VideoCallActivity.isAlive
                && ActivityStack.top !is VideoCallActivity
            ) {
                // Cleared before anything else so that the new page passes finishIfCallConflict;
                // onDestroy sets it back.
                canStartCall = false

                AppEvents.post(IncomingCallingUser(
                    user, callExtraInfo, isIncomingCall))
                AppEvents.post(StatusEvent(4182))


                // With PopupHelper disabled and a transfer agent present, the call targets the
                // agent's id; otherwise it targets the user's uid.
                val targetUserId = if (!PopupHelper.isEnabled() && callExtraInfo.transfer?.isAgentExist == true) {
                    callExtraInfo.transfer?.agentId
                } else user.uid

                val channelId = data.channelId
                val agoraToken = data.agoraToken ?: StringDecoder.decode("")
                val displayRate = data.displayRate
                val servTime = data.servTime
                val isCanCall = data.isAllow2Call
                val signal = data.signal
                // A missing onlineStatus counts as online; 0 means offline and any other value
                // means online.
                val isAnchorOnline = data.onlineStatus?.let {
                    it != 0
                } ?: true
                val code = data.code
                val retrySec = data.retrySec
                val freeGift = data.freeGift

                TrackEvent(StringDecoder.decode("cal\$l_n%ew_&sta'rt")).apply {
                    put(StringDecoder.decode("cal\$l_t%ag_&id"),
                        callExtraInfo.callTagId.toString())
                    put(StringDecoder.decode("cha\$t_i%d"), channelId)
                    put(StringDecoder.decode("sce\$ne"), callExtraInfo.callScene.toString())
                    put(StringDecoder.decode("anc\$hor%_id"),
                        callExtraInfo.transfer?.anchorId.toString())
                    put(StringDecoder.decode("tar\$get%_ui&d"), targetUserId)
                    put(StringDecoder.decode("is_\$inc%omi&ng"), isIncomingCall.toString())
                }.send()

                val intent = Intent()
                // With PopupHelper enabled, from is used with NEW_TASK regardless of its type;
                // otherwise a non-activity from is replaced by the top activity, or kept with
                // NEW_TASK when there is none. SINGLE_TOP is always added.
                val target: Context
                if (PopupHelper.isEnabled()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    target = from
                } else if (from !is Activity) {
                    val topActivity = ActivityStack.findTopActivity(true)
                    if (topActivity == null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        target = from
                    } else {
                        target = topActivity
                    }
                } else {
                    target = from
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.setClass(target, CallActivity::class.java)

                intent.putExtra(BaseCallActivity.EXTRA_IS_INCOMING, isIncomingCall)
                intent.putExtra(BaseCallActivity.EXTRA_TARGET_UID, targetUserId)
                intent.putExtra(BaseCallActivity.EXTRA_CHANNEL_ID, channelId)
                intent.putExtra(BaseCallActivity.EXTRA_AGORA_TOKEN, agoraToken)
                intent.putExtra(BaseCallActivity.EXTRA_DISPLAY_RATE, displayRate)
                intent.putExtra(BaseCallActivity.EXTRA_SERV_TIME, servTime)
                intent.putExtra(BaseCallActivity.EXTRA_ALLOW_CALL, isCanCall)
                intent.putExtra(BaseCallActivity.EXTRA_CALL_FROM, callFrom)
                intent.putExtra(BaseCallActivity.EXTRA_CALL_INFO, callExtraInfo)
                intent.putExtra(BaseCallActivity.EXTRA_SIGNAL, signal)
                intent.putExtra(BaseCallActivity.EXTRA_ONLINE, isAnchorOnline)
                intent.putExtra(BaseCallActivity.EXTRA_CODE, code)
                intent.putExtra(BaseCallActivity.EXTRA_RETRY_SEC, retrySec)
                intent.putExtra(BaseCallActivity.EXTRA_FREE_GIFT, freeGift)
                intent.putExtra(BaseCallActivity.EXTRA_CALL_DATA, data)
                // This launcher always passes 0 as the launch action.
                intent.putExtra(BaseCallActivity.EXTRA_LAUNCH_ACTION, 0)

                target.startActivity(intent)
                // CallBack launches from an activity disable the transition animation.
                if (callExtraInfo.callScene == CallScene.CallBack && target is Activity) {
                    target.overridePendingTransition(0, 0)
                }

                CallSession.getInstance()

                AppLogger.log("Qpsq29", StringDecoder.decode("sta\$rtC%all& ch'ann(elI)d:") + channelId +
                    StringDecoder.decode(",ca\$llF%rom&=") + callFrom)
            } else {
                AppLogger.log("Qpsq29", StringDecoder.decode("dq-\$cal%l,i&s f'ake( ca)ll,*ret+urn, ca-ll"))
            }
        }
    }
}
