/*
 * Shows the outcome of a PK round. When an end event arrives, it clears any earlier result and
 * toasts a non-blank error hint. It then either plays a two-stage icon animation or switches the
 * room back to solo live, and reports the result. bindView must run first, since it fetches the
 * shared PkCountdownViewModel and the four views that every other method uses. onRoomInfo also
 * reacts to a finished PK in room info: it decides from the view model's title and isActive
 * whether to post a delayed task, then records the current room there. The result icon pops up in
 * place, waits two seconds, then moves toward the left small view while shrinking.
 */
package app.live.pk

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.live.pk.ImageViewAnimatorListener as ResultIconAnimListener
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import app.analytics4.AnalyticsEvent
import app.live.pk.PkRoomReporter as RoomReporter
import app.filter3.LogFlags as DebugFlags
import app.diagnostics.dpToPxFloat
import app.dispatch2.CallbackTask
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus as EventBusSubscriber
import app.live2.BaseLiveController
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.liveroom.PkCountdownViewModel
import app.logging.IntLog
import app.logging.PairLog
import app.misc.gone
import app.misc.invisible
import app.misc.makeVisible
import app.pk.message.PkRoomEndCmd
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import live.room.model.CallSignalCmdA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ValueLog

@EventBusSubscriber
class PkResultController(rootView: View, activity: lO_2) : BaseLiveController(rootView, activity) {
    /**
     * Shared through the activity's ViewModelStore. onRoomInfo reads title and isActive to decide
     * whether to post its task, and then overwrites both.
     */
    lateinit var countdownViewModel: PkCountdownViewModel
    lateinit var iconView: ImageView
    lateinit var bgView: ImageView
    lateinit var leftSmallView: View
    lateinit var rightSmallView: ImageView
    /**
     * Both offsets come from dpToPxFloat(10), truncated to Int, and are added to the landing point
     * computed in playResultAnimation.
     */
    val horizontalOffset = dpToPxFloat(10).toInt()
    val verticalOffset = dpToPxFloat(10).toInt()

    /**
     * Every lateinit field of this class is assigned only here, so this must run before
     * onRoomInfo, the event handler or the animation touch them.
     */
    override fun bindView(rootView: View) {
        // 使用 ViewModelProvider 获取实例
        countdownViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        ).get(PkCountdownViewModel::class)

        bgView = rootView.findViewById(R.id.pk_result_bg)
        iconView = rootView.findViewById(R.id.pk_result_icon)
        leftSmallView = rootView.findViewById(R.id.left_result_small)
        rightSmallView = rootView.findViewById(R.id.right_result_small)
    }

    override fun onRelease() {

    }

    /**
     * Logs the room and view-model state, then clears any shown result before deciding whether to
     * post the delayed task.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        val tag = StringDecoder.decode("Roo\$mPK%Res&ult'Con(tro)lle*r")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed )Roo*mMo+de="))
        builder.append(roomInfo.liveModelType)
        builder.append(StringDecoder.decode(" st\$atu%s="))
        builder.append(roomInfo.pkInfo?.status)
        builder.append(StringDecoder.decode(" ro\$omI%nfo&.ro'omI(d="))
        builder.append(roomInfo.roomId)
        builder.append(StringDecoder.decode(" ro\$omI%d="))
        ValueLog.appendWithLabel(builder, countdownViewModel.title, " is\$Fir%stR&oom'Inf(oCh)ang*ed=")
        AppLogger.info(tag, builder.append(countdownViewModel.isActive).toString())

        resetViewPositions()

        // Only a PK-mode room whose PK info reports finished can post the task; a null pkInfo
        // fails the check.
        if (roomInfo.isPkLive && roomInfo.pkInfo?.isFinished == true) {
            val roomId = roomInfo.roomId ?: StringDecoder.decode("")
            // When isRoomMatched is true, the task is posted only if the view model is inactive.
            // Otherwise it is posted if the model is active or its stored title differs from this
            // room id. Example: stored title A, incoming room B, inactive, not matched gives true
            // because A differs from B.
            val start = if (isRoomMatched()) {
                !countdownViewModel.isActive
            } else {
                countdownViewModel.isActive || countdownViewModel.title != roomId
            }

            if (start) {
                // Posted on bgView with a 500 ms delay, so CallbackTask runs later through the
                // view's message queue, not inline.
                bgView.postDelayed(CallbackTask(1, this, roomInfo), 500L)
            }
        }

        // Runs whether or not the task was posted, so the next call compares against this room id
        // and an inactive state.
        countdownViewModel.title = roomInfo.roomId
        countdownViewModel.isActive = false
    }

    /**
     * 处理 PK 房间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(data: CallSignalCmdA) {
        // EventBus delivers this on the main thread, so views can be changed directly. Only codes
        // 69637 and 8205 are handled; any other code is ignored.
        when (data.code) {
            69637 -> {
                // Code 69637 is assumed to carry a PkRoomEndCmd; any other payload type makes this
                // cast throw.
                val event = data.data as PkRoomEndCmd
                // Zeroing the icon's translation first matters, because the fly-out distance in
                // playResultAnimation is measured from the icon's untranslated position.
                resetViewPositions()

                val hint = event.errMsg
                // A null or blank hint gives no toast, but the raw hint is still sent as the
                // report reason below.
                if (hint != null && !hint.isBlank()) {
                    ToastUtils.showShortText(hint)
                }

                // Result 1 animates the icons, while 2 and 3 both fall back to solo live. Any
                // other value does neither but is still reported.
                when (event.result) {
                    1 -> playResultAnimation(event.meWin, event.targetWin)

                    2 -> notifySoloLive()

                    3 -> notifySoloLive()
                }

                //上报
                val isTarget = isRoomMatched()
                // The report is sent for every result value, with success fixed at 1. The
                // broadcast id is null if any link in the nested result info is missing.
                val action = AnalyticsEvent.PK_RESULT
                val result = event.result.toString()
                val broadcastId: String? =
                    event.cInfo?.pkResult?.target?.anchorUid
                RoomReporter.report(
                    withTarget = isTarget,
                    action = action,
                    success = 1,
                    result = result,
                    broadcastId = broadcastId,
                    reason = hint
                )
            }

            // Code 8205 only clears the shown result.
            8205 -> resetViewPositions()
        }
    }

    /**
     * Hides the icon and the right small view and zeroes the icon's translation. bgView and the
     * icon's scale are not touched here.
     */
    fun resetViewPositions() {
        iconView.invisible()
        rightSmallView.gone()
        iconView.translationX = 0.0f
        iconView.translationY = 0.0f
    }

    /**
     * A null meWin skips everything. A null targetWin still shows the draw icon on the right small
     * view, through getResultIconRes.
     */
    fun playResultAnimation(meWin: Int?, targetWin: Int?) {
        if (meWin == null) {
            return
        }
        val resultRes = getResultIconRes(meWin)
        iconView.makeVisible()
        iconView.setImageResource(resultRes)
        rightSmallView.setImageResource(getResultIconRes(targetWin))
        // The left small view's screen position is read once, before any animation, and both later
        // stages capture it as the landing target.
        val leftPos = IntArray(2)
        leftSmallView.getLocationOnScreen(leftPos)
        if (DebugFlags.isDebug()) {
            val tag = StringDecoder.decode("Roo\$mPK%Res&ult'Con(tro)lle*r")
            IntLog.appendAndLog(
                StringBuilder().append(StringDecoder.decode("pla\$yPK%Res&ult'Ani(m e)ndP*os=")).append(leftPos[0])
                    .append('-'),
                leftPos[1],
                AppLogger,
                tag
            )
        }
        // First stage: over 500 ms the icon scales from 0 up to 1.3 and back to 1.0 on both axes.
        AnimatorSet().also { set1 ->
            set1.duration = 500L
            set1.playTogether(
                ObjectAnimator.ofFloat(iconView, StringDecoder.decode("sca\$leX"), 0.0f, 1.3f, 1.0f),
                ObjectAnimator.ofFloat(iconView, StringDecoder.decode("sca\$leY"), 0.0f, 1.3f, 1.0f)
            )

            set1.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        // Only a win reveals bgView; resetViewPositions does not hide it again.
                        if (meWin == 1) {
                            bgView.makeVisible()
                        }
                        val centerPos = IntArray(2)
                        // The icon's screen position is read after it settles back at scale 1.0,
                        // and serves as the start point for the move.
                        iconView.getLocationOnScreen(centerPos)

                        // Second stage starts 2000 ms after the first one ends.
                        iconView.postDelayed({
                            if (DebugFlags.isDebug()) {
                                val tag = StringDecoder.decode("Roo\$mPK%Res&ult'Con(tro)lle*r")
                                IntLog.appendAndLog(
                                    StringBuilder()
                                        .append(StringDecoder.decode("pla\$yPK%Res&ult'Ani(m o)nAn*ima+tio,nEn-d s.tar/tPo0s="))
                                        .append(centerPos[0]).append('-'),
                                    centerPos[1],
                                    AppLogger,
                                    tag
                                )
                            }

                            // Offset from the icon's corner to the far corner of the left small
                            // view, plus the offset field. Example: leftPos x 40, width 60,
                            // centerPos x 300, horizontalOffset 30 gives 40 - 360 + 30 = -290, so
                            // the icon moves 290 px left. dy uses heights the same way.
                            val dx = leftPos[0] -
                                (leftSmallView.width + centerPos[0]) +
                                horizontalOffset
                            val dy = leftPos[1] -
                                (leftSmallView.height + centerPos[1]) +
                                verticalOffset
                            if (DebugFlags.isDebug()) {
                                val tag = StringDecoder.decode("Roo\$mPK%Res&ult'Con(tro)lle*r")
                                val builder = StringBuilder()
                                PairLog.appendPair("pla\$yMa%gic&Ani'm d(x=", builder, dx, " dy\$=", dy)
                                builder.append(StringDecoder.decode(" si\$ze="))
                                    .append(leftSmallView.width).append('-')
                                    .append(leftSmallView.height)
                                    .append(StringDecoder.decode(" of\$fse%tY=")).append(verticalOffset)
                                AppLogger.d(tag, builder.toString())
                            }

                            // Over 666 ms the icon moves from its current translation to dx and dy
                            // while shrinking from 1.0 to 0.4.
                            AnimatorSet().also { set2 ->
                                set2.duration = 666L
                                set2.playTogether(
                                    ObjectAnimator.ofFloat(
                                        iconView,
                                        StringDecoder.decode("tra\$nsl%ati&onX"),
                                        iconView.translationX,
                                        dx.toFloat()
                                    ),
                                    ObjectAnimator.ofFloat(
                                        iconView,
                                        StringDecoder.decode("tra\$nsl%ati&onY"),
                                        iconView.translationY,
                                        dy.toFloat()
                                    ),
                                    ObjectAnimator.ofFloat(iconView, StringDecoder.decode("sca\$leX"), 1.0f, 0.4f),
                                    ObjectAnimator.ofFloat(iconView, StringDecoder.decode("sca\$leY"), 1.0f, 0.4f)
                                )
                                // ResultIconAnimListener receives this controller and handles what
                                // follows the move.
                                set2.addListener(ResultIconAnimListener(this@PkResultController))
                            }.also { it.start() }
                        }, 2000L)
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                }
            )
            set1.start()
        }
    }

    /**
     * Posts CallSignalCmdA(69633, 1) on the app event bus, then sets the room state to solo live
     * with its other three fields null.
     */
    fun notifySoloLive() {
        AppEventBus.postMessage(CallSignalCmdA(69633, 1))
        viewModel.roomStateValue.value =
            PkRoomState(LiveModelType.SOLO_LIVE, null, null, null)
    }

    companion object {
        /**
         * Maps 1 to the win icon and 2 to the lose icon; null and every other value give the draw
         * icon.
         */
        fun getResultIconRes(result: Int?): Int {
            return when (result) {
                1 -> R.mipmap.icon_pk_result_win
                2 -> R.mipmap.icon_pk_result_lose
                else -> R.mipmap.icon_pk_result_draw
            }
        }
    }
}
