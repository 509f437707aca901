/*
 * Runs the caller's side of a video call screen: createHooks binds the views and click listeners,
 * shouldHandleCommand routes call commands from the base class, and the @Subscribe methods react
 * to bus events about balance, payment, intimacy score and the last-minute pay guide. Connecting
 * starts the call timer once, guarded by the shared hasConnected flag, then reveals the connected
 * layout and asks for camera permission if it is missing. The flags lastMinuteOn, payOk and
 * orderCreated and the state string in showTime are shared by the guide handler, the pay handlers
 * and the listeners. setCallState must run before reportStateEvent, because the report chooses its
 * event from showTime.
 */
package app.lorrirel

import app.abtest.FeatureFlags
import app.account3.AccountRepository
import analytics.AnalyticsEvent
import android.app.Activity
import android.graphics.Color
import android.os.SystemClock
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.liveroom.activity.LiveRoomActivity
import call.CallConfig
import app.avatar3.CallScene
import app.call.service.CompletionCallback
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.UserProperties
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.msg.nimsdk.customcmd.LastMinuteGuidePayCmd
import app.mode.AppMode as ModeUtils
import app.dialog.PermissionDialogs2
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import app.event2.CallWaitChannelEvent
import app.event2.TaskEvent as CoreGlobalEvents
import app.event2.GiftFlag as PayFinishEvent
import app.event2.TaskEvent
import app.ui2.TaggedValue as TimeoutErrorEvent
import app.live.model.GameEvent
import app.imageload.ImageLoader
import app.live.notify.ScoreUpdateCmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui4.ActionClickListener
import app.lorrirel.guideTipCountdown as showZenleVex
import app.evromex.CodedStatus as LiveFeatureEvent
import logging.LogUtils
import app.qualitytest.ChatRegistry
import app.qualitytest.GreetingSender
import app.lorrirel.ChatContentSender as ContentSenderCallback2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.galvivia.PayLauncher
import app.permission.PermissionChecker
import app.prefs.AppPreferences
import report.EventReporter
import app.lorrirel.SceneFrom as SceneFromHelper
import stats.CallStatReporter
import text.AppUtils
import analytics.params.EventParams
import app.misc.ViewUtils
import unnamed.LogText as LogHelper
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.DensityUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils

/**
 * Open so that subclasses can override job and connectVideo; every button listener below locks its
 * view for 600 ms after a click.
 */
@BindEventBus
open class VideoCallComponent : CallChatBase() {

    /**
     * Bound in createHooks and wired to PayClickListener; payView only reads it.
     */
    var tvVideoPay: View? = null

    /** The pay button, which the fake call hides once connected. */
    val payView: View?
        get() = tvVideoPay
    /**
     * Shown by onBalanceNotEnough and hidden again when a payment succeeds.
     */
    var tvLessMin: View? = null
    /**
     * Clicking it reaches the pay tip only while lastMinuteOn is set; mark 4 sets its text and
     * shows it, mark 3 hides it.
     */
    var tvTip: TextView? = null
    var zenleVexText: TextView? = null
    var llIntimacyLayout: LinearLayout? = null
    var ivFreeTag: ImageView? = null
    var ivIntimacy: ImageView? = null
    /** [llIntimacyLayout] and [ivIntimacy], under the names the intimacy visibility updater reads them by. */
    val intimacyLayout: LinearLayout? get() = llIntimacyLayout
    val intimacyIcon: ImageView? get() = ivIntimacy
    /**
     * Plays the score animation built in onIntimacyUpdate.
     */
    var animIntimacyScore: AnimEffectView? = null
    /**
     * A click posts a sticky GameEvent and hides this layout.
     */
    var guideShowTipLayout: ConstraintLayout? = null
    var cbVideoMute: CheckBox? = null
    /**
     * Visible only outside interview mode when FeatureFlags reports support; its checked state is
     * what CameraClickListener forwards.
     */
    var cbCameraOpen: CheckBox? = null
    open var job: Job? = null
    /** The guide tip's current timer (see guideTipCountdown). */
    var relationInfo: Job? = null

    /**
     * Set by guide marks 1, 2 and 4 and by onBalanceNotEnough; cleared by mark 3 and by a
     * successful payment. It gates the completion callback from prepareHooks and the clock click.
     */
    var lastMinuteOn: Boolean = false
    /**
     * Set true on payment success; prepareGuide clears it when a new guide starts.
     */
    var payOk: Boolean = false
    /**
     * Set by payEvent and consumed on the first payment success, so the success report goes out at
     * most once per created order.
     */
    var orderCreated: Boolean = false
    /**
     * Timer seconds when mark 2 arrived; reportStateEvent subtracts it to get time spent in that
     * state, e.g. mark 2 at 30 s and a report at 42 s gives 12.
     */
    var startShowTime: Int = 0
    /**
     * Timer seconds plus cmd.sec, e.g. cmd.sec 50 at 30 s gives 80; mark 3 resets it to 0.
     */
    var guideEndTime: Int = 0
    var intimacyScore: Int = 0
    /**
     * Current call-state string; it starts equal to the value mark 3 sets, for which
     * reportStateEvent reports nothing.
     */
    var showTime: String = AppUtils.stripNoiseChars("rec\$ove%r")
    /**
     * Captured once at construction, so setCallState can restore it when the call returns to the
     * mark-3 state.
     */
    val pageFrom = SceneFromHelper.getPageFrom()
    /**
     * Shown by guide mark 4 with this component as its callback target.
     */
    val freeCardDialog: GreetingSender = GreetingSender()

    /**
     * Returns the layout resource for this component.
     */
    override fun getCommandId(): Int {
        return R.layout.component_user_call_video
    }

    /**
     * If rootView is null it logs and returns, leaving every view field null; later uses are
     * null-safe calls, so the component then does nothing visible.
     */
    override fun createHooks() {
        super.createHooks()
        val rootView: View? = this.rootView
        if (rootView == null) {
            AppLogger.instance.error(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), AppUtils.stripNoiseChars("roo\$tVi%ew &is 'nul(l ,) pl*eas+e i,nit- ro.otV/iew"))
            return
        }
        this.cbVideoMute = rootView.findViewById(R.id.cbVideoMute)
        this.cbCameraOpen = rootView.findViewById(R.id.cbCameraOpen)
        this.tvLessMin = rootView.findViewById(R.id.tvLessMin)
        this.tvVideoPay = rootView.findViewById(R.id.tvVideoPay)
        this.ivFreeTag = rootView.findViewById(R.id.ivFreeTag)
        this.tvTip = rootView.findViewById(R.id.tvTip)
        this.llIntimacyLayout = rootView.findViewById(R.id.llIntimacyLayout)
        this.ivIntimacy = rootView.findViewById(R.id.ivIntimacy)
        this.animIntimacyScore = rootView.findViewById(R.id.animIntimacyScore)
        this.guideShowTipLayout = rootView.findViewById(R.id.guideShowTipLayout)
        this.zenleVexText = rootView.findViewById(R.id.zenleVexText)
        // Each listener holds both its view, to lock and unlock it, and this component, to reach
        // state and send tips.
        this.tvVideoPay?.let { payView ->
            payView.setOnClickListener(PayClickListener(payView, this))
        }
        this.tvTip?.let { clockListen ->
            clockListen.setOnClickListener(ClockClickListener(clockListen, this))
        }
        this.cbVideoMute?.let { muteClick ->
            muteClick.setOnClickListener(MuteClickListener(muteClick, this))
        }
        // Throttled, so fast repeat taps do not post the sticky event twice.
        ClickUtils.setThrottledClickListener(this.guideShowTipLayout) { _ ->
            EventBusHelper.postSticky(GameEvent(32770, null))
            ViewUtils.makeGone(this.guideShowTipLayout)
        }
        // In interview mode the camera toggle is never configured and keeps its layout default
        // visibility.
        if (!ModeUtils.isInterviewMode()) {
            this.activity?.let { activity ->
                activity.lifecycle.coroutineScope.launch {
                    val isSupported: Boolean = FeatureFlags.isSupported()
                    this@VideoCallComponent.cbCameraOpen?.visibility = if (isSupported) View.VISIBLE else View.GONE

                    if (isSupported) {
                        // The self preview appears only when camera permission is already granted;
                        // otherwise the toggle is shown with the preview hidden.
                        this@VideoCallComponent.selfPreviewView?.visibility = if (hasCameraPermission()) View.VISIBLE else View.GONE
                        this@VideoCallComponent.cbCameraOpen?.let { cameraClickListener ->
                            cameraClickListener.setOnClickListener(CameraClickListener(cameraClickListener, this@VideoCallComponent))
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-syncs the call state model in its own scope and restarts intimacy observation in the
     * activity scope.
     */
    public override fun refreshHooks() {
        super.refreshHooks()
        this.callStateModel?.let { model ->
            model.viewModelScope.launch {
                model.syncState()
            }
        }

        this.activity?.let { activity ->
            activity.lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
                observeIntimacy(this@VideoCallComponent)
            }
        }
    }

    /**
     * Registers a one-shot CompletionCallback: when it fires during the last-minute guide, it
     * reports the event and, for a plain user with a foreground activity, opens payment.
     */
    final override fun prepareHooks() {
        super.prepareHooks()
        // A new callback is added on each prepareHooks call and holds this component until it
        // fires.
        ChatRegistry.listeners.add(object : CompletionCallback {
            override fun onComplete() {
                // Unregisters before any check, so the early returns below still leave it removed.
                ChatRegistry.listeners.remove(this)
                // Outside the last-minute guide the completion is ignored.
                if (!this@VideoCallComponent.lastMinuteOn) {
                    return
                }
                AppLogger.instance.debug(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), "${AppUtils.stripNoiseChars("cal\$lFi%nis&hOb'ser(vab)le *cha+nne,lId-=")}${this@VideoCallComponent.data?.roomId}")
                val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("not\$_en%oug&h_g'em"))
                analyticsEvent.putParam(AppUtils.stripNoiseChars("eve\$nt_%typ&e"), AppUtils.stripNoiseChars("sho\$uld%_sh&ow"))
                EventReporter.report(analyticsEvent, false, 3)
                val anchorId = this@VideoCallComponent.data?.calleeId
                val isMeetMatch = this@VideoCallComponent.data?.extraInfo?.callScene == CallScene.MeetMatch
                val callTagId = this@VideoCallComponent.data?.extraInfo?.callTagId ?: AppUtils.stripNoiseChars("")
                val callChannelId = this@VideoCallComponent.data?.roomId ?: AppUtils.stripNoiseChars("")
                // Payment launches on whatever activity is in front, not on this component's own
                // activity.
                val currentActivity: Activity? = ActivityStack.instance.foregroundActivity
                val userInfo: UserProperties? = AccountRepository.getCurrentUserInfo()

                val logger = AppLogger.instance
                LogHelper.debugWithValue("not\$Eno%ugh&Gem'sMo(de )che*ck +cal,lCh-ann.elI/d=", callChannelId, logger, AppUtils.stripNoiseChars("Cal\$lPa%yDi&alo'gHe(lpe)r"))
                // Anchors and interviewees never get the pay screen, though the first analytics
                // event has already been sent.
                if (currentActivity == null || userInfo == null ||
                    userInfo.isAnchor || userInfo.isInterviewee
                ) {
                    return
                }

                logger.debug(AppUtils.stripNoiseChars("Cal\$lPa%yDi&alo'gHe(lpe)r"), AppUtils.stripNoiseChars("che\$ckN%eed&Pay'Dia(log)Sho*w"))
                val analyticsEvent2 = AnalyticsEvent(AppUtils.stripNoiseChars("not\$_en%oug&h_g'em"))
                analyticsEvent2.putParam(AppUtils.stripNoiseChars("eve\$nt_%typ&e"), AppUtils.stripNoiseChars("pay\$_sh%ow"))
                EventReporter.report(analyticsEvent2, false, 3)

                val payExtraInfo = PayExtraInfo()
                payExtraInfo.payFromMeetMatchFinish = isMeetMatch
                payExtraInfo.callTagId = callTagId
                payExtraInfo.callChannelId = callChannelId

                // The meet-match flag, tag and channel travel in PayExtraInfo so the pay screen
                // knows where the call came from.
                PayLauncher.startPay(currentActivity, payExtraInfo, EventScene.NotEnoughGemsBannerByServer, anchorId)
            }
        })
    }

    /**
     * Every command is logged first; only these three senders are considered, and the return value
     * says whether the action was recognised.
     */
    override fun shouldHandleCommand(eventSender: String, eventAction: String, eventData: Any?): Boolean {
        logCommand(eventSender, eventAction, eventData)

        if (eventSender != "user" && eventSender != "anchor_user" && eventSender != "all") {
            return false
        }

        when (eventAction) {
            AppUtils.stripNoiseChars("use\$rVi%deo&Joi'ned") -> {
                return true
            }

            // The first frame and the decoded first frame both report and call connectVideo; the
            // hasConnected guard in connectVideo makes the later one a no-op.
            AppUtils.stripNoiseChars("fir\$stV%ide&oFr'ame") -> {
                val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("opp\$o_u%ser&_en'ter(_fi)rst*_fr+ame"))
                analyticsEvent.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
                analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
                EventReporter.report(analyticsEvent, false, 3)
                connectVideo()
                return true
            }

            // Reports under the current showTime, so a hang-up outside a guide state sends
            // nothing.
            AppUtils.stripNoiseChars("han\$gup") -> {
                reportStateEvent(AppUtils.stripNoiseChars("clo\$se"))
                return true
            }

            // Connects and sends a tip to switch to the interview preview view.
            AppUtils.stripNoiseChars("use\$rVi%deo&Int'erv(iew") -> {
                connectVideo()
                setTipVisibleTo(AppUtils.stripNoiseChars("inc\$omi%ng"), AppUtils.stripNoiseChars("int\$erv%iew&Vid'eoP(rev)iew*Vie+w"), true)
                return true
            }

            // The LiveFeatureEvent is posted only when a LiveRoomActivity is in the stack.
            AppUtils.stripNoiseChars("pag\$eFi%nis&h") -> {
                if (ActivityStack.instance.containsActivity(LiveRoomActivity::class.java)) {
                    EventBusHelper.post(LiveFeatureEvent(
                        4098,
                        AppUtils.stripNoiseChars("fro\$m_c%all")
                    ))
                }

                // TaskEvent goes out only for a random-match call that actually connected.
                if (hasConnected.get()) {
                    val isRandomMatch = data?.extraInfo?.randomMatch == true
                    if (isRandomMatch) {
                        EventBusHelper.post(TaskEvent())
                    }
                }
                return true
            }

            AppUtils.stripNoiseChars("fir\$stV%ide&oFr'ame(Dec)ode*d") -> {
                val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("opp\$o_u%ser&_en'ter(_fi)rst*_fr+ame,_de-cod.ed"))
                analyticsEvent.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), data?.roomId)
                analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), data?.extraInfo?.callTagId)
                EventReporter.report(analyticsEvent, false, 3)
                connectVideo()
                return true
            }
        }

        return false
    }

    /**
     * Dispatches the server guide command by mark; marks other than 1 to 4 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun lastMinuteGuidePay(cmd: LastMinuteGuidePayCmd) {
        when (cmd.mark) {
            // Mark 2: start the guide, record the start second, switch state before reporting so
            // the report uses the new state, and blur the video.
            2 -> {
                prepareGuide()
                // Timer seconds arrive as a Long and are narrowed to Int, with 0 when there is no
                // timer.
                startShowTime = (timer?.second ?: 0L).toInt()
                this.setCallState(AppUtils.stripNoiseChars("sha\$dow"))
                reportStateEvent(AppUtils.stripNoiseChars("sho\$w"))
                this.guideEndTime = cmd.sec + startShowTime
                this.blurMaskView?.visibility = View.VISIBLE
            }
            // Mark 1: the last-minute guide; startShowTime is left unchanged because this state's
            // report uses only the call time, and the blur is removed.
            1 -> {
                this.setCallState(AppUtils.stripNoiseChars("las\$t"))
                reportStateEvent(AppUtils.stripNoiseChars("sho\$w"))
                this.lastMinuteOn = true
                val second = (timer?.second ?: 0L).toInt()
                this.guideEndTime = cmd.sec + second
                this.blurMaskView?.visibility = View.GONE
            }
            // Mark 3: payment done; the order report runs before setCallState, so it is filed
            // under whichever guide state is still current.
            3 -> {
                this.payOk = true
                if (this.orderCreated) {
                    this.orderCreated = false
                    reportStateEvent(AppUtils.stripNoiseChars("pay\$_su%cce&ss"))
                }
                this.setCallState(AppUtils.stripNoiseChars("rec\$ove%r"))
                this.lastMinuteOn = false
                this.guideEndTime = 0
                this.blurMaskView?.visibility = View.GONE
                this.setTipVisible(false)
            }

            // Mark 4 does nothing unless CallConfig enables the pay guide.
            4 -> {
                if (!CallConfig.payGuideEnabled) {
                    return
                }

                prepareGuide()
                this.setCallState(AppUtils.stripNoiseChars("sha\$dow%_un&_pa'y"))
                reportStateEvent(AppUtils.stripNoiseChars("sho\$w"))
                // Sets the tip text to ask the user to remove the blur, then shows it above the
                // blurred video.
                this.tvTip?.text = ResourceUtils.getString(R.string.remove_video_call_blur)
                this.setTipVisible(true)
                this.blurMaskView?.visibility = View.VISIBLE

                // The free-card dialog needs an activity, so it is skipped without one.
                activity?.let {
                    val cardKey: String = AppUtils.stripNoiseChars("fre\$e_c%ard")
                    val dismissCallback = ContentSenderCallback2(this)
                    this.freeCardDialog.show(it, cardKey, dismissCallback)
                }
            }
        }
    }

    /**
     * Only ever turns the preview on and checks the box, never the reverse, and skips interview
     * mode.
     */
    fun syncCameraCheckbox() {
        if (ModeUtils.isInterviewMode()) {
            return
        }

        this.activity?.let { activity ->
            activity.lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
                // Without camera permission nothing changes, so a denied request leaves the toggle
                // as it was.
                if (!hasCameraPermission()) {
                    return@launch
                }

                val isSupported: Boolean = FeatureFlags.isSupported()
                if (isSupported) {
                    this@VideoCallComponent.selfPreviewView?.visibility = View.VISIBLE
                    this@VideoCallComponent.cbCameraOpen?.isChecked = true
                }
            }
        }
    }

    /**
     * Shows the low-balance notice unless this is a random match with intimacyScore below 61, e.g.
     * 60 hides it while 61 shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceNotEnough(event: CoreGlobalEvents) {
        tvLessMin?.also {
            val isVisible = if (data?.extraInfo?.randomMatch == true && intimacyScore < 61) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.visibility = isVisible
        }
        // Marks the last-minute guide active, so the clock tip and the completion callback start
        // acting.
        setTipVisibleTo(AppUtils.stripNoiseChars("vid\$eo_%aud&io"), AppUtils.stripNoiseChars("not\$Eno%ugh"), true)
        lastMinuteOn = true

        val ae = AnalyticsEvent(AppUtils.stripNoiseChars("not\$_en%oug&h_g'em"))
        ae.putParam(AppUtils.stripNoiseChars("eve\$nt_%typ&e"), AppUtils.stripNoiseChars("not\$ify"))
        EventReporter.report(ae, false, 3)
    }

    /**
     * Loads the new intimacy icon, then plays the score animation with the text "+" and the score,
     * e.g. "+5".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(event: ScoreUpdateCmd) {
        ImageLoader.loadCircleAvatar(this.activity, this.ivIntimacy, event.iconUrl)
        val activity = this.activity
        if (activity != null) {
            val textPaint = TextPaint()
            textPaint.isAntiAlias = true
            textPaint.color = Color.WHITE
            // The text paint is 10 sp converted to pixels, so the score scales with the user's
            // font setting.
            textPaint.textSize = DensityUtils.spToPx(activity, 10f).toFloat()
            this.animIntimacyScore?.let { view ->
                val scoreText = "+${event.score}"
                // The same asset path string serves as the animation source and, through its hash,
                // as the playback key.
                view.startPlayback(
                    1,
                    AppUtils.stripNoiseChars("svg\$a/a%nim&_in'tim(acy)_sc*ore+_li,ve.-svg.a").hashCode().toString(),
                    AnimEffectView.Source.fromAsset(AppUtils.stripNoiseChars("svg\$a/a%nim&_in'tim(acy)_sc*ore+_li,ve.-svg.a")),
                    true,
                    AnimEffectView.KeyedResource(AppUtils.stripNoiseChars("shu\$zhi"), scoreText, textPaint, Layout.Alignment.ALIGN_CENTER, 1)
                )
            }
        }
    }

    /**
     * Failed payments are ignored; on success the guide state is cleared and the blur, tip and
     * low-balance notice are hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        if (event.success) {
            try {
                if (orderCreated) {
                    orderCreated = false
                    reportStateEvent(AppUtils.stripNoiseChars("pay\$_su%cce&ss"))
                }
                setCallState(AppUtils.stripNoiseChars("rec\$ove%r"))
                payOk = true
                lastMinuteOn = false
                tvTip?.visibility = View.GONE
                blurMaskView?.visibility = View.GONE
                tvLessMin?.visibility = View.GONE
            } catch (e: Exception) {
                AppLogger.info(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), AppUtils.stripNoiseChars("scr\$oll% ic&on 'exc(ept)ion"))
            }
            // These tips are sent even when the block above threw.
            setTipVisibleTo(AppUtils.stripNoiseChars("use\$r"), AppUtils.stripNoiseChars("use\$rPa%ySu&cce'ss"), true)
            setTipVisibleTo(AppUtils.stripNoiseChars("vid\$eo"), AppUtils.stripNoiseChars("coi\$nUp%dat&e"), true)
        }
    }

    /**
     * Re-checks the camera on every resume, so a permission granted in system settings takes
     * effect on return.
     */
    final override fun onResume() {
        super.onResume()
        syncCameraCheckbox()
    }

    /**
     * Only event code 24577 marks an order as created; the report goes under the current showTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: TimeoutErrorEvent) {
        if (event.code != 24577) {
            return
        }
        orderCreated = true
        reportStateEvent(AppUtils.stripNoiseChars("cre\$ate%_or&der"))
    }

    /**
     * Connects at most once: it resets the timer to now so it counts from connection, shows the
     * connected layout and tells listeners that connection succeeded.
     */
    open fun connectVideo() {
        AppLogger.info(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), AppUtils.stripNoiseChars("vid\$eo %con&nec'tVi(deo)Suc"))
        // hasConnected is read and then set, which is what makes repeated first-frame commands
        // harmless.
        val hasConnected = this.hasConnected
        if (hasConnected.get()) {
            AppLogger.info(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), AppUtils.stripNoiseChars("vid\$eo %con&nec'tVi(deo)Suc* re+tur,n"))
            return
        }
        hasConnected.set(true)
        this.timer?.visibility = View.VISIBLE
        this.timer?.base = SystemClock.elapsedRealtime()
        this.timer?.let {
            it.visible = true
            it.updateRunning()
        }
        this.connectedLayout?.visibility = View.VISIBLE
        this.timer?.setOnChronometerTickListener(ActionClickListener(this, 4))
        setTipVisibleTo(AppUtils.stripNoiseChars("all"), AppUtils.stripNoiseChars("con\$nec%tSu&cce'ss"), true)
        setTipVisibleTo(AppUtils.stripNoiseChars("bef\$ore%_co&nne'ct"), AppUtils.stripNoiseChars("bef\$ore%Con&nec'tSw(itc)hVi*deo+Pre,vie-wVi.ew"), true)

        // The tip countdown and the camera prompt are both skipped in interview mode.
        if (!ModeUtils.isInterviewMode()) {
            this.activity?.let { activity ->
                activity.lifecycle.coroutineScope.launch {
                    showZenleVex(this@VideoCallComponent)
                }
            }
        }

        val activity = this.activity
        if (activity != null && !ModeUtils.isInterviewMode() &&
            !PermissionChecker.check(activity, AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"))
        ) {
            activity.lifecycle.coroutineScope.launch {
                guideCameraPermission(activity, this@VideoCallComponent)
            }
        }

        // The camera state recorded on the model and in stats follows the permission, not the
        // checkbox.
        this.callStateModel?.let { model ->
            val cameraState = AppUtils.stripNoiseChars(if (hasCameraPermission()) "ope\$n" else "clo\$se")
            model.cameraState = cameraState
            CallStatReporter.reportCameraState(state = cameraState)
        }
    }

    /**
     * Returns false when the component has no activity.
     */
    fun hasCameraPermission(): Boolean {
        return this.activity?.let {
            PermissionChecker.check(it, AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"))
        } ?: false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCalLWait(event: CallWaitChannelEvent) {
        // The toast shows only for the channel of this call.
        if (event.channelId == this.data?.roomId) {
            ToastUtils.showShortResource(R.string.she_is_coming)
        }
    }

    /**
     * Reacts only to request code 10071, the code CameraClickListener uses; it records that the
     * first prompt was shown, so later taps open settings instead.
     */
    final override fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onPermissionResult(requestCode, permissions, grantResults)
        if (requestCode != 10071) {
            return
        }

        AppPreferences.setFirstPermissionShown()
        syncCameraCheckbox()
    }

    /**
     * Stores the value first, then updates the scene source for the four known states; any other
     * value is stored but leaves the scene unchanged.
     */
    fun setCallState(value: String) {
        showTime = value
        when (value) {
            AppUtils.stripNoiseChars("sha\$dow") -> {
                SceneFromHelper.updateFrom(from = AppUtils.stripNoiseChars("fre\$e_5%0s_&cal'l"))
            }
            AppUtils.stripNoiseChars("rec\$ove%r") -> {
                // Returning to the mark-3 state restores the page recorded at construction.
                SceneFromHelper.updateFrom(from = this.pageFrom)
            }
            AppUtils.stripNoiseChars("las\$t") -> {
                SceneFromHelper.updateFrom(from = AppUtils.stripNoiseChars("las\$t_1%min&_ca'll"))
            }
            AppUtils.stripNoiseChars("sha\$dow%_un&_pa'y") -> {
                SceneFromHelper.updateFrom(from = AppUtils.stripNoiseChars("fre\$e_c%all"))
            }
        }
    }

    /**
     * Readies a guide state (server marks 2 and 4) for what follows: the guide is active, as
     * [lastMinuteOn] documents, and no payment has been made in it yet.
     */
    fun prepareGuide() {
        this.lastMinuteOn = true
        this.payOk = false
    }

    /**
     * GONE, not INVISIBLE, so the tip takes no layout space while hidden.
     */
    fun setTipVisible(isVisible: Boolean) {
        if (isVisible) {
            this.tvTip?.visibility = View.VISIBLE
        } else {
            this.tvTip?.visibility = View.GONE
        }
    }

    /**
     * Picks the analytics event from showTime: the mark-2 state sends its duration and total call
     * time, the mark-4 and mark-1 states send call time, and the mark-3 state sends nothing.
     */
    fun reportStateEvent(click: String) {
        val state: String = this.showTime
        when (state) {
            AppUtils.stripNoiseChars("sha\$dow") -> {
                // Seconds spent in the mark-2 state, e.g. timer at 42 and startShowTime 30 gives
                // 12.
                val dura = (timer?.second ?: 0L) - this.startShowTime
                val callTag = data?.roomId ?: AppUtils.stripNoiseChars("")
                val callTime = "${timer?.second ?: 0L}"
                val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("cal\$l_s%end&_50's"))
                EventParams.putTwoTranslated("eve\$nt_%act&ion", analyticsEvent, click, "cal\$l_t%ag_&id", callTag)
                EventParams.putTwoTranslated("sen\$d_c%all&_ti'me", analyticsEvent, dura.toString(), "cal\$l_t%ime", callTime)
                EventReporter.report(analyticsEvent, false, 3)
            }
            AppUtils.stripNoiseChars("sha\$dow%_un&_pa'y") -> {
                val channelId = data?.roomId ?: AppUtils.stripNoiseChars("")
                val callTime = (timer?.second ?: 0L).toString()
                val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("fre\$e_c%all"))
                EventParams.putTwoTranslated("eve\$nt_%act&ion", analyticsEvent, click, "cha\$nne%l_i&d", channelId)
                analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_t%ime"), callTime)
                EventReporter.report(analyticsEvent, false, 3)
            }
            AppUtils.stripNoiseChars("las\$t") -> {
                val callTag = data?.roomId ?: AppUtils.stripNoiseChars("")
                val callTime = (timer?.second ?: 0L).toString()
                val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("cal\$l_l%ast&_1_'min(_re)cha*rge"))
                EventParams.putTwoTranslated("eve\$nt_%act&ion", analyticsEvent, click, "cal\$l_t%ag_&id", callTag)
                analyticsEvent.putParam(AppUtils.stripNoiseChars("cal\$l_t%ime"), callTime)
                EventReporter.report(analyticsEvent, false, 3)
            }
            AppUtils.stripNoiseChars("rec\$ove%r") -> {
            }
        }
    }

    /**
     * Sends a mute tip with the checkbox's new checked state, which may be null if the field is
     * unset, then locks the box for 600 ms.
     */
    private class MuteClickListener(private val view: CheckBox, private val component: VideoCallComponent) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            val target = LogUtils.logAndResolve("mut\$e", AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), "vid\$eo_%aud&io")
            component.setTipVisibleTo(target, AppUtils.stripNoiseChars("vid\$eoM%ute"), component.cbVideoMute?.isChecked)
            view.postDelayed(MuteUnlockRunnable(view), 600L)
        }
    }

    /**
     * Restores clicks after the lock; it holds only the view.
     */
    private class MuteUnlockRunnable(private val unlockView: View) : Runnable {
        override fun run() {
            unlockView.isClickable = true
        }
    }

    /**
     * Without permission it prompts the first time and opens settings after that, then reverts the
     * toggle the click already made; with permission it forwards the checked state.
     */
    private class CameraClickListener(private val view: CheckBox, private val component: VideoCallComponent) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            AppLogger.info(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), AppUtils.stripNoiseChars("cli\$ck %cam&era' op(en"))
            val activity = component.activity
            if (activity != null && !component.hasCameraPermission()) {
                if (!AppPreferences.isFirstPermissionShown) {
                    val from = AppUtils.stripNoiseChars("cal\$l")
                    val action = AppUtils.stripNoiseChars("sho\$w")
                    val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("cam\$era%_pe&rmi'ssi(on"))
                    EventParams.putTwoTranslated("eve\$nt_%act&ion", analyticsEvent, action, "fro\$m", from)
                    EventReporter.report(analyticsEvent, false, 3)
                    val rationale = activity.getString(R.string.permission_rationale)
                    PermissionChecker.request(activity, rationale, 10071, AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).CA*MER+A"))
                } else {
                    PermissionDialogs2.openSettings(activity)
                }
                // A CheckBox flips its state before onClick runs, so flipping it back leaves the
                // box matching the missing permission.
                component.cbCameraOpen?.let {
                    it.isChecked = !it.isChecked
                }
            } else {
                // Defaults to true when the checkbox field is null.
                component.setTipVisibleTo(AppUtils.stripNoiseChars("vid\$eo"), AppUtils.stripNoiseChars("ope\$nCa%mer&a"), component.cbCameraOpen?.isChecked ?: true)
            }
            view.postDelayed(CameraUnlockRunnable(view), 600L)
        }
    }

    /**
     * Unlocks the camera toggle after the 600 ms lock.
     */
    private class CameraUnlockRunnable(private val unlockView: View) : Runnable {
        override fun run() {
            unlockView.isClickable = true
        }
    }

    /**
     * Every tap reports a pay click with the room id and sends the pay tip.
     */
    private class PayClickListener(private val view: View, private val component: VideoCallComponent) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            AppLogger.info(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), AppUtils.stripNoiseChars("pay"))
            val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("cal\$l_p%ay_&cli'ck"))
            analyticsEvent.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), component.data?.roomId)
            EventReporter.report(analyticsEvent, false, 3)
            component.setTipVisibleTo(AppUtils.stripNoiseChars("pay"), AppUtils.stripNoiseChars("vid\$eoA%udi&oPa'y"), true)
            view.postDelayed(PayUnlockRunnable(view), 600L)
        }
    }

    /**
     * Unlocks the pay button after the 600 ms lock.
     */
    private class PayUnlockRunnable(private val unlockView: View) : Runnable {
        override fun run() {
            unlockView.isClickable = true
        }
    }

    /**
     * Does nothing visible unless lastMinuteOn is set, but still locks the view for 600 ms.
     */
    private class ClockClickListener(private val view: TextView, private val component: VideoCallComponent) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            if (component.lastMinuteOn) {
                AppLogger.info(AppUtils.stripNoiseChars("Use\$rVi%deo&Cal'lCo(mpo)nen*t"), AppUtils.stripNoiseChars("pay\$ cl%ock"))
                val analyticsEvent = AnalyticsEvent(AppUtils.stripNoiseChars("cal\$l_p%ay_&cli'ck_(clo)ck"))
                analyticsEvent.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), component.data?.roomId)
                EventReporter.report(analyticsEvent, false, 3)
                component.setTipVisibleTo(AppUtils.stripNoiseChars("pay"), AppUtils.stripNoiseChars("vid\$eoA%udi&oPa'y"), true)
            }
            view.postDelayed(ClockUnlockRunnable(view), 600L)
        }
    }

    /**
     * Unlocks the tip view after the 600 ms lock.
     */
    private class ClockUnlockRunnable(private val unlockView: View) : Runnable {
        override fun run() {
            unlockView.isClickable = true
        }
    }
}
