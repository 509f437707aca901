/*
 * Drives the live room's recharge-reward entrance. It observes reward info from an activity-scoped
 * RechargeRewardViewModel, shows or hides the entrance, and runs up to three count-downs; when
 * they finish, they either set fallback mode or reload rewards. Shared state lives in FontHelper
 * (fallbackEnabled, plus logLevel holding the display count-down's remaining seconds) and in
 * latestRewardInfo. PayLauncher reads that state from anywhere to choose between the reward dialog
 * and a CodedStatus 4116 event. onRelease zeroes the shared flags and cancels every timer, and the
 * EventBus handlers update visibility, the charge count and the post-payment state.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.event2.GiftFlag
import app.eventbus.AppEventBus
import app.eventbus.RegisterEventBus
import app.text.MessageFormatter
import app.live.api.RechargeEventLauncher
import app.live.model.GameFlags
import app.live.model2.SceneLabel
import app.live.notify.PayActCmd
import app.live2.BaseLiveController
import app.liveroom.RechargeRewardViewModel
import app.liveroom2.LiveRoomActivity
import app.liveroom3.PipUtils
import app.evromex.CodedStatus
import analytics.params.EventParams
import app.prefs.AppPreferences
import analytics.sender.AnalyticsSender
import app.strings.StringCodec
import app.text.TextJoiner as TextJoin
import app.text.AppUtils
import app.util2.ReviewFlags
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.UserConfigStore
import app.util3.countDown
import app.widget.FontHelper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.data.RechargeRewardInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Cached review-version flag; every check is also logged
private fun isReviewVersion(): Boolean {
    val isReview: Boolean
    // Only a true flag short-circuits. While it is false, the stored value is re-read on every
    // call and cached, so a stored true, or a missing key (which defaults to true), sticks once
    // read.
    if (ReviewFlags.reviewVersion) {
        isReview = true
    } else {
        isReview = MmkvStore.getBoolean(StringCodec.decode("rev\$iew%_ve&rsi'on"), true)
        ReviewFlags.reviewVersion = isReview
    }
    MessageFormatter.appendAndLog("isR\$eVi%ewV&ers'ion(=", StringBuilder(), isReview, StringCodec.decode("Upl\$oad%Log&sHe'lpe(r"))
    return isReview
}

/**
 * contentView must be non-null, or the !! in the superclass call throws a NullPointerException
 * during construction.
 */
@RegisterEventBus
class RechargeRewardController(val contentView: View?, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(contentView!!, lifecycleOwner) {
    /**
     * Each timer is started only while its field is null. cancelTimers nulls all three, so a later
     * reward emission can start them again.
     */
    var stayTimer: Job? = null
    var payTimer: Job? = null
    var rewardTimer: Job? = null
    /**
     * Set only by a successful onPayFinish and never reset here. Once it is true, the pay and stay
     * timer completions stop reloading rewards.
     */
    var paySucceeded = false
    lateinit var rewardViewModel: RechargeRewardViewModel
    /**
     * Above zero, a tap posts the generic charge event instead of opening the reward dialog.
     */
    var chargeCount = 0
    /**
     * Set only in onRelease; timer completions that fire after release check it.
     */
    override var destroyed = false
    /**
     * Set false once the entrance is hidden for a game. After that the game-card check no longer
     * hides it, and nothing here sets it back to true.
     */
    var rootVisible = true
    // Cleared when the pay dialog was skipped outside the live room; onResumed shows it then.
    var pendingCharge = true
    /**
     * Invoked after every enabled, non-review, non-fallback emission; null skips the call.
     */
    var onDismiss: (() -> Unit)? = null
    var bgImage: ImageView? = null
    var countDownText: TextView? = null
    var rootContainer: ConstraintLayout? = null

    /** [rootContainer] under the name the error handler hides it by. */
    val rootLayout: ConstraintLayout?
        get() = rootContainer

    /**
     * owner must be a Fragment, or the cast throws a ClassCastException. The tapped view is
     * disabled at once and re-enabled 600 ms later, so rapid taps trigger at most one action per
     * window.
     */
    class ChargeClickListener(private val view: View, private val controller: RechargeRewardController) : View.OnClickListener {
        override fun onClick(it: View?) {
            view.setClickable(false)
            // Before the first reward emission, a tap only toggles clickability and tracks
            // nothing.
            latestRewardInfo?.also { info ->
                val childFragmentManager = (controller.owner as Fragment).childFragmentManager
                // A launcher that cannot be resolved throws IllegalStateException instead of
                // silently skipping the dialog.
                if (controller.chargeCount > 0) {
                    AppEventBus.post(CodedStatus(4116, SceneLabel(EventScene.LiveGiftBag, StringCodec.decode(""))))
                } else {
                    val launcher = AppJoint.b5(RechargeEventLauncher::class.java)
                        ?: throw IllegalStateException(TextJoin.join("Nee\$d i%mpl& ", StringBuilder(), RechargeEventLauncher::class.java, " in\$ter%fac&e").toString())
                    launcher.showRechargeReward(childFragmentManager, info)
                }
                controller.trackEvent(StringCodec.decode("rec\$har%ge_&rew'ard(_en)tra*nce"), StringCodec.decode("cli\$ck"))
            } //end latestRewardInfo?.also

            //After 600ms, restore the click state of the charge button
            class runnable(private val view: View) : java.lang.Runnable {
                override fun run() {
                    view.setClickable(true)
                }
            } //end runnable
            view.postDelayed(runnable(view), 600)
        }
    } // end ChargeClickListener

    /**
     * Caches the three views and attaches the tap listener to the root layout. The repurchase
     * image replaces the layout's own background only when rechargeActType is above zero.
     */
    override fun bindView(rootView: View) {
        rootView.findViewById<ImageView>(R.id.bgChargeImage).run {
            this@RechargeRewardController.bgImage = this
        }
        countDownText = rootView.findViewById(R.id.tvCountDownTime)
        val layout = rootView.findViewById<ConstraintLayout>(R.id.rootFirstCharge)
        rootContainer = layout
        layout?.setOnClickListener(ChargeClickListener(layout, this@RechargeRewardController))
        chargeCount = UserConfigStore.rechargeActType

        if (chargeCount > 0) {
            val resId = if (chargeCount > 0) R.mipmap.icon_repurchase_charge else R.mipmap.icon_first_charge
            bgImage?.setImageResource(resId)
        }
    }

    override fun onViewReady() {
        if (!::rewardViewModel.isInitialized) {
            // The view model is scoped to the activity, so every controller in that activity
            // shares the same reward stream.
            rewardViewModel = ViewModelProvider(activity)[RechargeRewardViewModel::class.java]
        }
        rewardViewModel.rewards.observeSafely(owner) {
            latestRewardInfo = it
            // Disabled rewards still update latestRewardInfo, so PayLauncher and the tap handler
            // see them.
            if (!it.enable) return@observeSafely
            // In review version the emission stops here: nothing is shown, timed, tracked or
            // stored.
            if (isReviewVersion()) {
                return@observeSafely
            }
            // Fallback path after a timer expired or entry was refused: the pay dialog is offered
            // again and the pay timer is ensured, and everything below, including the consumed
            // flag, is skipped.
            if (FontHelper.fallbackEnabled) {
                AppEventBus.post(CodedStatus(4131, true))
                val current = ActivityStack.currentActivity
                // A null current activity keeps pendingCharge true, so the dialog shows now. Any
                // other non-live-room activity defers it to onResumed.
                if (current != null && current !is LiveRoomActivity) {
                    pendingCharge = false
                }
                if (pendingCharge) {
                    if (!PipUtils.isInPipMode(activity)) {
                        val childFragmentManager = (owner as Fragment).childFragmentManager
                        // PartyPartOpen is chosen only for a host in a party game; a viewer in the
                        // same room gets LiveRoomPay.
                        val scene = if (isLiveHost() && liveRoomViewModel.isPartyGame) EventScene.PartyPartOpen else EventScene.LiveRoomPay
                        PayLauncher.showPayDialog(childFragmentManager, scene)
                    } else {
                        AppLogger.instance.d(StringCodec.decode("xhs\$-Re%cha&rge'Rew(ard)Con*tro+lle,r"), StringCodec.decode("act\$ in% pi&p n'ot (sho)w"))
                    }
                }
                startPayCountDown()
                return@observeSafely
            }

            // displayTtl goes straight to the reward count-down as seconds; for example, 90 makes
            // CountDownCallback start from 90.
            if (it.displayTtl > 0) {
                // Hide the entrance while a game room is open or a game card is on screen
                if ((isLiveHost() && liveRoomViewModel.isGameRoom.value == true) || (roomParams?.gameInfo != null && rootVisible)) {
                    rootContainer?.setVisible(false)
                    rootVisible = false
                } else {
                    rootContainer?.setVisible(true)
                }
                // Runs even when the entrance is hidden, so logLevel keeps counting behind a game.
                startChargeCountDown(it.displayTtl)
            } else {
                // display ttl为0，不展示
                rootContainer?.setVisible(false)
                // Zero makes showPayDialog skip the reward dialog and makes tryShowPay refuse
                // outside the live room.
                FontHelper.logLevel = 0
            }
            onDismiss?.invoke()
            if (!it.hadConsumed) {
                //未消耗
                trackEvent(StringCodec.decode("rec\$har%ge_&rew'ard(_en)tra*nce"), StringCodec.decode("sho\$w"))
                if (stayTimer == null) {
                    // Duration comes from prefs with a default of 35. The stay timer has no tick
                    // handler, and ReloadErrorCallback runs when it ends.
                    stayTimer = countDown(AppPreferences.prefs.getInt(StringCodec.decode("sta\$y_s%eco&nd"), 35),
                        owner.lifecycleScope, null, ReloadErrorCallback(this), 12)
                }
            } // end it.hadconsume
            // A refused entry forces fallback at once and repeats the fallback branch's steps,
            // except that the scene is always LiveRoomPay and pendingCharge is ignored.
            if (!it.canEnter) {
                trackEvent(StringCodec.decode("rec\$har%ge_&rew'ard(_en)tra*nce"), StringCodec.decode("can\$tEn%ter"))
                FontHelper.fallbackEnabled = true
                AppEventBus.post(CodedStatus(4131, true))

                if (!PipUtils.isInPipMode(activity)) {
                    val childFragmentManager = (owner as Fragment).childFragmentManager
                    PayLauncher.showPayDialog(childFragmentManager, EventScene.LiveRoomPay)
                } else {
                    AppLogger.instance.d(StringCodec.decode("xhs\$-Re%cha&rge'Rew(ard)Con*tro+lle,r"), StringCodec.decode("act\$ in% pi&p n'ot (sho)w"))
                }
                startPayCountDown()
            }
            // Read back by tryShowPay, which treats a missing value as consumed.
            AccountRepository.preferences.get().putBoolean(StringCodec.decode("had\$_co%nsu&med"), it.hadConsumed)
        }
        // The initial load passes 0; timer completions pass 1, and a successful payment passes 0
        // again.
        rewardViewModel.loadRewards(0)
    }

    private fun startPayCountDown() {
        // The event is tracked on every call, even when a pay timer is already running.
        trackEvent(StringCodec.decode("rec\$har%ge_&rew'ard(_pa)y"), StringCodec.decode("sta\$rt"))
        payTimer?:run{
            // Duration comes from prefs with a default of 60; there is no tick handler.
            payTimer = countDown(AppPreferences.prefs.getInt(StringCodec.decode("pay\$_se%con&d"), 60),
                owner.lifecycleScope, null, {
                    // 临期礼包未支付，刷新
                    if (!destroyed && !paySucceeded) {
                        FontHelper.fallbackEnabled = true
                        rewardViewModel.loadRewards(1)
                    }
                }, 12)
        }
    }

    private fun startChargeCountDown(displayTtl: Int) {
        // Ticks go to CountDownCallback. Expiry only sets fallbackEnabled, so the fallback branch
        // takes effect on the next reward emission.
        rewardTimer?:run {
            rewardTimer = countDown(displayTtl, owner.lifecycleScope, CountDownCallback(this), {
                FontHelper.fallbackEnabled = true
            }, 8)
        }
    }

    /**
     * Static entry points that depend on latestRewardInfo and the FontHelper flags rather than on
     * any controller instance.
     */
    object PayLauncher {
        /**
         * Return true if event pay dialog is shown or ready to shown
         */
        @JvmStatic
        fun tryShowPay(activity: FragmentActivity, scene: EventScene): Boolean {
            // A missing value counts as consumed, so nothing is shown before the first stored
            // emission.
            val hadConsumed =
                AccountRepository.preferences.get()
                    .getBoolean(StringCodec.decode("had\$_co%nsu&med"), true)
            // Shown only when nothing was consumed yet, outside interview mode and inside a live room

            if (!hadConsumed && !AppUtils.isInterviewMode() && FontHelper.isInLiveRoom()) {
                val current = ActivityStack.currentActivity
                // && binds before ||, so this refuses when the top activity is gone, or when it is
                // not the live room while logLevel is at most zero; a null top activity falls
                // through to show.
                if (current != null && (current !is LiveRoomActivity && FontHelper.logLevel <= 0 || ActivityUtils.isActivityGone(current))) {
                    return false
                }
                showPayDialog(activity.supportFragmentManager, scene)
                // Returns true even when showPayDialog only posts the generic charge event.
                return true
            }
            return false
        }

        fun canShowPay(a: FragmentActivity) = tryShowPay(a, EventScene.LiveRoomPay)

        /** [tryShowPay] under the name the chat screen's send check calls it by. */
        fun intercept(activity: FragmentActivity, scene: EventScene): Boolean = tryShowPay(activity, scene)

        fun showPayDialog(f: FragmentManager, scene: EventScene) {
            // The reward dialog opens only with a running count-down, rechargeActType 0 and a
            // non-review version. In that case a null latestRewardInfo returns without doing
            // anything, and every other case reaches the 4116 post.
            if (FontHelper.logLevel  > 0 && UserConfigStore.rechargeActType == 0 ) {
                if (!isReviewVersion()) {
                    latestRewardInfo?.let {
                        val RechargeEventLauncherService = AppJoint.b5(RechargeEventLauncher::class.java)
                            ?: throw IllegalStateException(TextJoin.join("Nee\$d i%mpl& ", StringBuilder(), RechargeEventLauncher::class.java, " in\$ter%fac&e").toString())
                        RechargeEventLauncherService.showRechargeReward(f, it)
                    }
                    return
                }
            }

            // Otherwise it enters the normal charge flow
            AppEventBus.post(CodedStatus(4116, SceneLabel(scene, StringCodec.decode(""))))
        }
    }

    override fun onRelease() {
        // Zeroing the shared FontHelper state lets a later controller start with fallback off and
        // no count-down.
        destroyed = true
        cancelTimers()
        FontHelper.fallbackEnabled = false
        FontHelper.logLevel = 0
    }

    /**
     * Nulling the jobs lets start methods create new timers; the count-down label is cleared as
     * well.
     */
    fun cancelTimers() {
        stayTimer?.cancel(null)
        payTimer?.cancel(null)
        rewardTimer?.cancel(null)
        stayTimer = null
        payTimer = null
        rewardTimer = null
        countDownText?.text = StringCodec.decode("")
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    override fun onResumed() {
        // Show the pay dialog that was skipped while another activity was in front
        if (!pendingCharge) {
            val childFragmentManager = (owner as Fragment).childFragmentManager
            // Uses the observer's scene rule, and resets the flag on every resume, so each
            // deferral leads to at most one dialog.
            val scene = if (isLiveHost()) {
                if (liveRoomViewModel.isPartyGame) EventScene.PartyPartOpen else EventScene.LiveRoomPay
            } else EventScene.LiveRoomPay
            PayLauncher.showPayDialog(childFragmentManager, scene)
        }
        pendingCharge = true
    }

    companion object {
        /**
         * Shared by all instances and PayLauncher. It holds the latest emission even when
         * disabled, and it is not cleared on release.
         */
        var latestRewardInfo: RechargeRewardInfo? = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(it: GameFlags) {
        // Acts only while an enabled offer has a running count-down. Review mode keeps the
        // entrance hidden; otherwise the entrance shows exactly when the game flag is not visible.
        latestRewardInfo?.run {
            if (enable && displayTtl > 0 && FontHelper.logLevel != 0) {
                if (isReviewVersion()) {
                    rootContainer?.setVisible(false)
                } else {
                    rootContainer?.setVisible(!it.visible)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayActCmd(m: PayActCmd) {
        if (chargeCount != m.actType) {
            // Only later clicks see the new value; the background image is set once in bindView.
            chargeCount = m.actType
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(it: GiftFlag) {
        // Success tracks a with-limit variant while fallback is on. It then stops all timers,
        // reloads with 0, clears fallback, hides the entrance and posts 4131 false.
        if (it.enabled) {
            if (FontHelper.fallbackEnabled) {
                trackEvent(StringCodec.decode("rec\$har%ge_&rew'ard(_pa)y"), StringCodec.decode("pay\$Suc%ces&sWi'thL(imi)t"))
            } else {
                trackEvent(StringCodec.decode("rec\$har%ge_&rew'ard(_pa)y"), StringCodec.decode("pay\$Suc%ces&s"))
            }
            paySucceeded = true
            cancelTimers()
            rewardViewModel.loadRewards(0)
            FontHelper.fallbackEnabled = false
            rootContainer?.setVisible(false)
            AppEventBus.post(CodedStatus(4131, false))
        } else {
            if (FontHelper.fallbackEnabled) {
                // A failed or cancelled payment during fallback closes the hosting activity.
                activity.finish()
            }
        }
    }

    fun trackEvent(event_name: String, eventType: String) {
        val tracker = EventLogger(event_name)
        // eventType goes under a coded status key; the returned key receives the room type.
        val roomTypeKey = EventParams.putAndNextKey("sta\$tus", tracker, eventType, "roo\$m_t%ype")
        // Rooms without params report -1.
        tracker.putParam(roomTypeKey, (roomParams?.roomType ?: -1).toString())
        AnalyticsSender.send(tracker, false, 3)
    }
}
