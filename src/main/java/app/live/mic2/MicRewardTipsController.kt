/*
 * Shows per-seat "won reward" tips in a live room, all on the main thread. Reward events for the
 * current room are queued per seat in an activity-scoped CallbackViewModel. playRewardAnimation
 * takes one queued item per call and animates a MicGameWonTipsView created lazily over that seat;
 * it also sends a tracking event and may show an anchor tips bubble. Seat coordinates come from
 * MicPositionManager through getMicPosition, and updateTipsPosition offsets them by layout mode
 * and keyboard state. Keyboard and party-game events post a ScheduledTask of kind 5, and a reset
 * event clears every queue and view.
 */
package app.live.mic2

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2

import app.account3.Session
import app.analytics4.MicPositionManager
import app.analytics4.RoomTracker
import app.eventbus.BindEventBus
import app.diagnostics.dpToPx
import app.diagnostics.dpToPxFloat
import app.diagnostics.isFinishedOrDestroyed as isDestroyedOrFinishing
import org.greenrobot.eventbus.Subscribe
import app.gift.action.MicGameWonAnchorTipsListener
import app.gift.action.MicGameWonTipsListener
import app.live2.BaseLiveController
import app.live.model2.PendingHolder
import app.live.model2.RewardTip
import app.evromex.CodedPayload
import app.evromex.CodedStatus
import analytics.params.LogHelper as DebugLog
import app.misc.BoundedQueue
import app.misc.MapUtils
import app.misc.ViewUtils
import app.live.model.GameFlags as PartyGameStatusEvent
import app.pk.errorlog.CallbackViewModel
import app.collect.AppUtils as RoomModeUtils
import strings.StringUtils as TextChecks
import app.ui4.ScheduledTask as TaskDispatcher
import app.ui5.ViewAnimationUpdater
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util4.AppUtils
import app.util5.LambdaWrapper
import app.text.StringDecoder
import analytics.event.TrackEvent
import analytics.params.EventParams
import analytics.params.LogHelper
import analytics.params.StringAppendUtils
import analytics.sender.EventSender
import live.room.model.CallSignalCmdB
import screen.ScreenMetrics

import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.MicGameWonAnchorTipsView
import chat.beltevik.videocall.live.view.MicGameWonTipsView

import org.greenrobot.eventbus.ThreadMode

import kotlin.math.max

@BindEventBus
class MicRewardTipsController(view: View, owner: lO_2, flag: Boolean) : BaseLiveController(view, owner, flag) {
    /**
     * One tips view per seat id, filled lazily by playRewardAnimation. It must be assigned before
     * any handler reads it, because Kotlin throws when a lateinit property is read unassigned.
     */
    lateinit var tipsByMicId: HashMap<Int, MicGameWonTipsView>

    /** [tipsByMicId] under the name the repositioning task (ScheduledTask kind 5) reads. */
    val tipsViews: HashMap<Int, MicGameWonTipsView>
        get() = tipsByMicId
    /**
     * Parent of every tips view, set in bindView. If it is null, playRewardAnimation does nothing.
     */
    var rootContainer: FrameLayout? = null
    /**
     * Last keyboard state from code 4125 or 8206. Only the non-audio vertical offset in
     * updateTipsPosition reads it.
     */
    var keyboardShowing: Boolean = false
    /**
     * Shared anchor bubble, added to rootContainer on first use. It is nulled on reset so the next
     * use creates a new one and adds it again.
     */
    var anchorTipsView: MicGameWonAnchorTipsView? = null
    /**
     * Holds the per-seat queues of pending rewards. Every queue access goes through ?. so a null
     * model silently skips queuing and playback.
     */
    var callbackViewModel: CallbackViewModel? = null

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
    }

    override fun bindView(view: View) {
        val owner = activity
        // The model comes from the activity's ViewModelStore, so the queues belong to the activity
        // rather than to this controller.
        callbackViewModel = ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, owner.defaultViewModelCreationExtras).get(CallbackViewModel::class.java)
        rootContainer = view.findViewById(R.id.rootMicRewardAnimContainer)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(codedStatus: CodedStatus) {
        when (codedStatus.code) {
            // The payload must be a Boolean. The unchecked cast throws on anything else.
            4125 -> {
                keyboardShowing = codedStatus.payload as Boolean
                mainHandler.post(TaskDispatcher(this, 5))
            }
            // Reset order: drop queued rewards, run MicGameWonTipsHider on every view, forget the
            // map, log the child count, then remove the views. Clearing the map makes the next
            // reward create a new tips view.
            4167 -> {
                callbackViewModel?.callbacks?.clear()
                MapUtils.forEachEntry(tipsByMicId, MicGameWonTipsHider)
                tipsByMicId.clear()
                AppLogger.instance.debug(StringDecoder.AppUtils.stripNoiseChars("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r"),StringBuilder().append(StringDecoder.AppUtils.stripNoiseChars("cle\$arA%nim& ro'otM(icR)ewa*rdA+nim,Con-tai.ner/ si0ze=")).append(rootContainer?.childCount).toString())
                this.rootContainer?.removeAllViews()
                anchorTipsView = null
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyGameStatusEvent(event: PartyGameStatusEvent) {
        // Each party-game status event only posts the kind 5 task; the event's content is not
        // read.
        mainHandler.post(TaskDispatcher(this, 5))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CallSignalCmdB) {
        // The value must be a Boolean, as with code 4125.
        if (event.code == 8206) {
            keyboardShowing = event.value as Boolean
            mainHandler.post(TaskDispatcher(this, 5))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        if (event.code == 77835) {
            MapUtils.forEachEntry(tipsByMicId) { i, micGameWonTipsView ->
                if (micGameWonTipsView.isPlaying() && !MicPositionManager.hasMicUser(i)) {
                    callbackViewModel?.callbacks?.remove(i)
                    micGameWonTipsView.visibility = View.GONE
                    micGameWonTipsView.container.let {
                        // The listener is cleared before cancel so that cancelling the animation
                        // cannot reach MicGameWonTipsListener.
                        it.animation?.setAnimationListener(null)
                        it.animation?.cancel()
                        it.animation = null
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: CodedPayload) {
        if (event.code == 86023) {
            val rewardInfo = (event.payload as? RewardTip) ?: return
            // Rewards for another room are ignored.
            if (rewardInfo.liveId == viewModel.getRoomId()) {
                callbackViewModel?.let {
                    val pendingHolder = PendingHolder()
                    pendingHolder.pending = rewardInfo
                    val playAnim: (Int) -> Unit = { micId -> playRewardAnimation(this, micId) }
                    val uid = pendingHolder.pending?.uid ?: StringDecoder.AppUtils.stripNoiseChars("")
                    // Finds the seat by matching the reward's uid against the current mic users. A
                    // missing list or no match gives micId 0.
                    val micUser: QuataTixUserInfo? = MicPositionManager.micUserList?.firstOrNull { user -> user.userId == uid }
                    val micId = micUser?.micId ?: 0
                    // Seat ids start at 1, so 0 means the winner is not seated and the reward is
                    // dropped.
                    if (micId > 0) {
                        // One queue per seat, created with capacity 100 on the first reward for
                        // that seat.
                        val queue = it.callbacks[micId] ?: BoundedQueue<PendingHolder>(100)
                        queue.add(pendingHolder)
                        it.callbacks[micId] = queue
                        // Playback starts right away. If the seat is already animating, the item
                        // simply waits in the queue.
                        playAnim(micId)
                    }
                }
            }
        }
    }

    /**
     * Plays at most one queued reward for micId per call. Even when nothing is polled, the tips
     * view is still created and repositioned. It returns early when the seat is empty (its queue
     * is dropped), when no position is known, when the view is already playing, or when the queue
     * is empty.
     */
    fun playRewardAnimation(controller: MicRewardTipsController, micId: Int) {
        controller.rootContainer?.let { parent ->
            val logger = AppLogger.instance
            val tag = StringDecoder.AppUtils.stripNoiseChars("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r")
            DebugLog.logWithInt("pla\$yAn%im &mic'Id=", StringBuilder(), micId, logger, tag)
            // Requires the lifecycle to be at least CREATED and the activity not finishing or
            // destroyed. Otherwise it only logs at info level.
            if (controller.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && !controller.activity.isDestroyedOrFinishing()) {
                if (!MicPositionManager.hasMicUser(micId)) {
                    logger.debug(tag, StringDecoder.AppUtils.stripNoiseChars("pla\$yAn%im &no 'use(r o)n m*ic"))
                    controller.callbackViewModel?.callbacks?.remove(micId)
                    return
                }
                // A null position returns before polling, so the queued rewards stay for a later
                // call.
                val micPosition = controller.getMicPosition(micId) ?: return
                var tipsView = controller.tipsByMicId[micId]
                if (tipsView == null) {
                    tipsView = MicGameWonTipsView(controller.activity, null)
                    val textSize = 9f
                    tipsView.setTextSizeDp(textSize)
                    // The 62x16 dp size is the reason updateTipsPosition subtracts 31 dp, which
                    // centres the view on the seat's x.
                    val width = dpToPxFloat(62).toInt()
                    val height = dpToPxFloat(16).toInt()
                    parent.addView(tipsView, FrameLayout.LayoutParams(width, height))
                    controller.tipsByMicId[micId] = tipsView
                }
                // Repositioning happens before the playing check, so an animating view still
                // follows layout changes.
                controller.updateTipsPosition(micId, tipsView, micPosition)
                if (tipsView.isPlaying()) return
                val callbackViewModel = controller.callbackViewModel ?: return
                val queue = callbackViewModel.callbacks[micId]
                // poll removes the head item, so each reward is shown once.
                val pendingHolder = if (queue == null || queue.queue.isEmpty()) null else queue.queue.poll()
                if (pendingHolder == null) return
                val builder = StringBuilder()
                StringAppendUtils.appendWithInt("now\$ be%gin& pl'ayA(nim) mi*cId+=", builder, micId, " mi\$cRe%war&dTi'ps=")
                logger.debug(tag, builder.append(pendingHolder.pending).toString())
                val handler = MainThreadPoster(controller,micId)
                val rewardTipModel = pendingHolder.pending
                val container = tipsView.container
                if (rewardTipModel != null) {
                    val textView = tipsView.marqueeText
                    // The duration is set before the animator reads it via durationMillis.
                    textView.setDurationMillis(1200L)
                    val wonCoins = AppUtils.formatCountShort(pendingHolder.pending?.coins)
                    tipsView.icon.setImageResource(R.mipmap.ic_mic_seat_diamond_24)
                    container.setBackgroundResource(R.mipmap.bg_mic_won_tips)
                    tipsView.setTextColorResource(R.color.color_6A2D0F)
                    val wonText = ResourceUtils.getStringWithArgs(R.string.xml_text_won_reward, wonCoins)
                    textView.text1 = null
                    textView.text2 = wonText
                    textView.text3 = null
                    textView.textGap = 0f
                    textView.textPaint.getTextBounds(wonText, 0, wonText.length, textView.text2Bounds)
                    // Any earlier marquee animator is cancelled so two cannot drive the same text
                    // view.
                    textView.animator?.cancel()
                    // Runs 0 to 1.4 linearly over 1200 ms after the view's start delay. Each frame
                    // goes to ViewAnimationUpdater of kind 1.
                    val animator= ValueAnimator.ofFloat(0f, 1.4f)
                    animator.setDuration(textView.durationMillis)
                    animator.interpolator = LinearInterpolator()
                    animator.startDelay = textView.startDelayMillis
                    animator.addUpdateListener(ViewAnimationUpdater(textView, 1))
                    animator.start()
                    textView.animator = animator
                    textView.invalidate()
                }
                tipsView.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(tipsView.context, R.anim.anim_won_tips)
                // The listener receives a MainThreadPoster for this seat along with the tips view.
                animation.setAnimationListener(MicGameWonTipsListener(handler, tipsView))
                container.animation = animation
                animation.start()
                // Sends one "mic won" tracking event per shown reward. It carries coins, winner
                // uid, role, room role, owner uid and mode type from RoomTracker.
                pendingHolder.pending?.let { model ->
                    val number = model.coins.toString()
                    val wonUid = model.uid ?: StringDecoder.AppUtils.stripNoiseChars("")
                    val action = StringDecoder.AppUtils.stripNoiseChars("sho\$w")
                    val gameId = RoomTracker.gameId
                    // A blank gameId is replaced by a fixed theme string.
                    val roomTheme = if (TextChecks.isBlank(gameId)) StringDecoder.AppUtils.stripNoiseChars("cha\$t") else gameId
                    val role = AppUtils.getRoleKey()
                    val roomRole = RoomTracker.role
                    val anchorId = RoomTracker.anchorId
                    val ownerUid = anchorId ?: StringDecoder.AppUtils.stripNoiseChars("")
                    val modeType = RoomTracker.modeType.toString()
                    val trackEvent = TrackEvent(StringDecoder.AppUtils.stripNoiseChars("mic\$_wo%n"))
                    EventParams.putPair("eve\$nt_%act&ion", trackEvent, action, "roo\$m_t%hem&e", roomTheme)
                    EventParams.putPair("num\$ber", trackEvent, number, "won\$_ui%d", wonUid)
                    EventParams.putPair("rol\$e", trackEvent, role, "roo\$m_r%ole", roomRole)
                    EventParams.putPair("own\$er_%uid", trackEvent, ownerUid, "mod\$e_t%ype", modeType)
                    EventSender.instance.send(trackEvent, false, 3)
                }
                pendingHolder.pending?.let { model ->
                    if (!model.hasWonHint() || !RoomModeUtils.isInterviewMode()) {
                        return
                    }
                    // The bubble is skipped when the winner uid matches the current account.
                    if (LogHelper.matchesCurrent(Session.AccountRepository, model.uid)) {
                        return
                    }
                    if (controller.anchorTipsView == null) {
                        controller.anchorTipsView = MicGameWonAnchorTipsView(controller.activity, null)
                        controller.rootContainer?.addView(controller.anchorTipsView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    val micPosition2 = controller.getMicPosition(micId)
                    val anchorView = controller.anchorTipsView!!
                    // The bubble starts 80 dp left of the seat's x. Its y is the seat's y minus 2
                    // dp in audio-only mode, or plus 40 dp otherwise. A missing position counts as
                    // 0.
                    val rawCenterX = (micPosition2?.get(0)?:0) - dpToPxFloat(80).toInt()
                    val centerY = (micPosition2?.get(1)?:0)+ if (controller.isAudioOnly()) {
                        dpToPx(-2)
                    } else {
                        dpToPxFloat(40).toInt()
                    }
                    // Before the first layout the width is 0, so 252 dp is assumed for clamping.
                    val finalWidth = anchorView.width.let {
                        if (it == 0) dpToPxFloat(252).toInt() else it
                    }
                    // Keep the anchor tips inside the screen width
                    val layoutTargetX =  when {
                        rawCenterX < 0 -> 0
                        rawCenterX > (ScreenMetrics.SCREEN_WIDTH - finalWidth) -> (ScreenMetrics.SCREEN_WIDTH - finalWidth)
                        else -> rawCenterX
                    }.toFloat()
                    // Coordinates are written only when they differ.
                    if (anchorView.x != layoutTargetX || anchorView.y != centerY.toFloat()) {
                        anchorView.x = layoutTargetX
                        anchorView.y = centerY.toFloat()
                    }
                    // Audio-only: one third of the screen width after 12 dp side padding and 2 dp
                    // gaps on each side, never below 0. For example 1080-72-12=996 at density 3
                    // gives 332. Otherwise it is a fixed 70 dp.
                    val micUnitWidth = if (controller.isAudioOnly()) {
                        (max(ScreenMetrics.SCREEN_WIDTH - dpToPx(12) * 2 - dpToPx(2) * 2, 0) / 3).toFloat()
                    } else dpToPxFloat(70).toInt().toFloat()
                    // Arrow offset depends on the seat's column in the mic layout
                    val alignOffset = if (controller.isAudioOnly()) {
                        // Audio seats 1-6 map to three columns. Video seats 1-10 map by the table
                        // below. Any other id gives offset 0.
                        when (micId) {
                            1, 4 -> micUnitWidth * 0.5f
                            2, 5 -> micUnitWidth * 0.6f
                            3, 6 -> micUnitWidth * 1.5f
                            else -> 0f
                        }
                    } else {
                        when (micId) {
                            1, 6 -> micUnitWidth * 0.5f
                            2, 3, 7, 8 -> micUnitWidth * 1f
                            4, 9 -> micUnitWidth * 2f
                            5, 10 -> micUnitWidth * 3f
                            else -> 0f
                        }
                    }
                    // The offset becomes the arrow's start margin, which points it at the seat
                    // inside the bubble.
                    val marginStartTarget = alignOffset.toInt()
                    val anchorTipsView = controller.anchorTipsView
                    if (anchorTipsView != null) {
                        val text1 = model.wonHintMsg
                        // This callback only logs once the anchor animation's listener fires it.
                        val handler2 = MicRewardAnimCheck(micId,model)
                        anchorTipsView.let { view ->
                            view.tipsText.setText(text1 ?: StringDecoder.AppUtils.stripNoiseChars(""))
                            ViewUtils.setMarginsOrDefaults(view.arrowImage, marginStartTarget,null,null)
                            DebugLog.logWithInt("upd\$ate%Anc&hor'Ani(mVi)ewP*osi+tio,n m-arg.inS/tar0t=", StringBuilder(), marginStartTarget, logger, StringDecoder.AppUtils.stripNoiseChars("Mic\$Gam%eWo&nAn'cho(rTi)psV*iew"))
                            view.visibility = View.VISIBLE
                            val animation2 = AnimationUtils.loadAnimation(view.context, R.anim.anim_anchor_won_tips)
                            animation2.setAnimationListener(MicGameWonAnchorTipsListener(handler2, anchorTipsView))
                            view.animation = animation2
                            animation2.start()
                        }
                    }
                }
            } else {
                AppLogger.info(StringDecoder.AppUtils.stripNoiseChars("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r"), StringDecoder.AppUtils.stripNoiseChars("lif\$ecy%cle& st'ate( il)leg*al"))
            }
        }
    }

    /**
     * Returns the seat's screen point as [x, y], or null. In audio-only mode x comes from the mic
     * position and y from the name position. Positions are recalculated once when missing and
     * checked with isValidIntArray only after that recalculation.
     */
    fun getMicPosition(id:Int):IntArray?{
        var pos:IntArray?=null
        if (isAudioOnly()) {
            var nameP = MicPositionManager.getNamePosition(id)
            var micP = MicPositionManager.getMicPosition(id)
            // Recalculation happens only if either array is absent. Present arrays skip
            // validation.
            if (nameP == null || micP == null) {
                MicPositionManager.calculateMicPositions(activity as? AppCompatActivity)
                nameP = MicPositionManager.getNamePosition(id)
                micP = MicPositionManager.getMicPosition(id)
                if (!AppUtils.isValidIntArray(nameP) || !AppUtils.isValidIntArray(micP)) {
                    AppLogger.instance.debug(StringDecoder.AppUtils.stripNoiseChars("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r"), StringAppendUtils.buildWithInt("get\$Nam%ePo&sit'ion( mi)cId*=", StringBuilder(), id, " no\$t V%ali&d"))
                    return pos
                }
            }
            // A missing element becomes 0 instead of failing.
            pos = if(nameP != null && micP != null) {
                val intAt = collections.ArrayUtil.getIntAt(0, micP)
                val intAt2 = collections.ArrayUtil.getIntAt(1, nameP)
                intArrayOf(intAt ?: 0, intAt2 ?: 0)
            } else return null
        } else {
            // Outside audio-only mode the manager's array is returned as is.
            val p = MicPositionManager.getMicPosition(id)
            if (p == null) {
                MicPositionManager.calculateMicPositions(activity as? AppCompatActivity)
                val micP = MicPositionManager.getMicPosition(id)
                if (!AppUtils.isValidIntArray(micP)) {
                    AppLogger.instance.debug(StringDecoder.AppUtils.stripNoiseChars("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r"), StringAppendUtils.buildWithInt("pla\$yAn%im &mic'Id=", StringBuilder(), id, " no\$t V%ali&d"))
                    return pos
                }
                pos = micP
            } else {
                pos = p
            }
        }
        return pos
    }

    /**
     * Needs at least two elements in position. The x is shifted left by half the view's 62 dp
     * width. The y offset is -26 dp in audio-only mode, otherwise -10 dp with the keyboard showing
     * and +12 dp without.
     */
    fun updateTipsPosition(micId: Int, view: MicGameWonTipsView, position: IntArray) {
        val finalX = position[0] - dpToPxFloat(31)
        val baseYOffset = if (isAudioOnly()) {
            dpToPxFloat(-26)
        } else {
            if (keyboardShowing) dpToPxFloat(-10) else dpToPxFloat(12)
        }
        val y = position[1] + baseYOffset
        // The view is updated only when its coordinates changed.
        if (view.x != finalX || view.y != y.toFloat()) {
            view.x = finalX
            view.y = y.toFloat()
        }
        val logger = AppLogger.instance
        val tag = StringDecoder.AppUtils.stripNoiseChars("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r")
        LogHelper.appendBooleanAndLog(StringBuilder().append(StringDecoder.AppUtils.stripNoiseChars("upd\$ate%Ani&mVi'ewP(osi)tio*n m+icI,d=")).append(micId).append(
            StringDecoder.AppUtils.stripNoiseChars(" x=")).append(finalX).append(StringDecoder.AppUtils.stripNoiseChars(" y=")).append(y).append(StringDecoder.AppUtils.stripNoiseChars(" is\$Key%boa&rdS'how(=")), keyboardShowing, logger, tag)
    }

    override fun onRelease() {

    }

}
