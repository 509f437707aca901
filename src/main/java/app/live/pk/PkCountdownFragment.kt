/*
 * Plays a ready countdown when a match-result signal arrives on the event bus, then publishes the
 * resulting PK room state and target anchor uid to the shared room view model. onPKRoomEvent
 * passes each CallSignalCmdA to mapView, which acts only on code 69636. By the result flags it
 * either starts the countdown, posts follow-up signals, or reports a failure. startCountdown
 * stores the match result in pkTargetInfo and finishes in one of two ways: through the animation's
 * complete or error callback, or through the delayed Runnable. Both ways reach
 * onCountdownFinished, which reads that stored result. bindView must have run before any signal
 * arrives, because every view and view model here is lateinit.
 */
package app.live.pk

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import app.analytics.EventLogger
import app.analytics4.AnalyticsEvent
import app.live.pk.PkRoomReporter as RoomReporter
import app.misc.makeGone
import app.misc.makeVisible
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.liveroom.MatchingCountdownViewModel
import app.liveroom.PkTargetViewModel
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.live.model2.RoundCountdown
import app.live2.BaseLiveController
import app.pk.dialog.PkEnterDialogFragment
import app.pk.message.AnchorPkMatchResultCmd
import app.pk.message.PkMatchResultModel
import app.strings.StringDecoder
import app.tracking.EventReporter
import app.util3.AppLogger
import app.util3.ToastUtils
import live.room.model.CallSignalCmdA
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PkCountdownFragment(
    root: View,
    lifecycleOwner: LifecycleOwner
) : BaseLiveController(root, lifecycleOwner) {
    /**
     * Both view models come from the activity's ViewModelProvider, so the same instances are
     * shared with every other user of that activity.
     */
    private lateinit var pkViewModel: PkTargetViewModel
    private lateinit var matchViewModel: MatchingCountdownViewModel

    private lateinit var countdownView: AnimEffectView
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var readyTipsView: TextView
    /**
     * Latest match result, written by startCountdown and by the anchor-PK branch of mapView and
     * read by onCountdownFinished. When it is null, the round countdown falls back to start 300
     * and end 0.
     */
    private var pkTargetInfo: PkMatchResultModel? = null
    /**
     * Held as one instance so onRelease can remove exactly this callback from rootLayout's queue.
     */
    private val delayedFinish = Runnable { onCountdownFinished() }

    override fun bindView(root: View) {
        // The activity is asserted non-null, so binding throws if the controller has no activity.
        pkViewModel = ViewModelProvider(activity!!)[PkTargetViewModel::class.java]
        matchViewModel = ViewModelProvider(activity!!)[MatchingCountdownViewModel::class.java]
        countdownView = root.findViewById(R.id.pk_countdown_svga)
        readyTipsView = root.findViewById(R.id.pk_ready_tips)
        rootLayout = root.findViewById(R.id.rootViewPKStartAnim)

        // Both onError and onComplete end the countdown, so a failed animation still advances the
        // room state. onStop and onStart2 do nothing.
        countdownView.setListener(object : AnimEffectView.AnimListener {
            override fun onStop() {
            }

            override fun onError() {
                onCountdownFinished()
            }

            override fun onStart2() {
            }

            override fun onComplete() {
                onCountdownFinished()
            }
        })
    }

    override fun onViewReady() {
        // Every emission of finishedFlag is treated as a match failure, whatever its value.
        matchViewModel.finishedFlag.observeSafely(owner) {
            handleMatchFailure()
        }
    }

    override fun onRelease() {
        // The isInitialized guard lets release run even if bindView never assigned rootLayout.
        // Removing the callback stops a pending 3000 ms finish from firing after release.
        if (::rootLayout.isInitialized) rootLayout.removeCallbacks(delayedFinish)
    }

    private fun startCountdown(cInfo: PkMatchResultModel?) {
        pkTargetInfo = cInfo
        // The target anchor is set before branching, so a null cInfo clears it.
        pkViewModel.setTargetAnchor(cInfo?.targetAnchorInfo)
        if (isRoomMatched()) {
            // Matched path: show the layout, post signal 69633 with 3, show the tips, and play the
            // asset. The asset's name hash, as a string, serves as the first key.
            rootLayout.makeVisible()
            EventBus.postMessage(CallSignalCmdA(69633, 3))
            readyTipsView.makeVisible()
            countdownView.startPlayback(
                1,
                StringDecoder.decode("svg\$a/a%nim&_pk'_ro(om_)cou*ntd+own,.sv-ga").hashCode().toString(),
                AnimEffectView.assetSource(StringDecoder.decode("svg\$a/a%nim&_pk'_ro(om_)cou*ntd+own,.sv-ga")),
                true
            )
        } else {
            // Unmatched path: no animation plays; onCountdownFinished runs after 3000 ms on
            // rootLayout's message queue.
            rootLayout.postDelayed(delayedFinish, 3000)
        }
    }

    private fun handleMatchFailure() {
        AppLogger.d(
            StringDecoder.decode("Roo\$mPK%Mat&chR'esu(ltC)ont*rol+ler"),
            StringDecoder.decode("han\$dle%Mat&chF'ail( pk)Sta*tus+=") + viewModel.roomModeCode.value
        )
        // only pk status 5 keeps the current state
        if (viewModel.roomModeCode.value != 2 &&
            viewModel.roomModeCode.value == 5
        ) return
        ToastUtils.show(R.string.pk_room_random_pk_timeout)
        PkEnterDialogFragment.show(activity)
        EventBus.postMessage(
            CallSignalCmdA(
                69633, 1
            )
        )
    }

    override fun onRoomInfo(roomState: LiveRoomInfo) {

    }

    private fun onCountdownFinished() {
        rootLayout.makeGone()
        // With a null pkTargetInfo, this builds RoundCountdown(300, 0) and null anchor infos.
        viewModel.roomStateValue.value = PkRoomState(
            LiveModelType.PK_LIVE,
            pkTargetInfo?.targetAnchorInfo,
            pkTargetInfo?.meAnchorInfo,
            RoundCountdown(
                pkTargetInfo?.startTime ?: 300,
                pkTargetInfo?.endTimestamp ?: 0
            )
        )
        viewModel.roomCode.value = pkTargetInfo?.targetAnchorInfo?.anchorUid ?: StringDecoder.decode("")

    }

    /**
     * The only event-bus entry point of this controller, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(signal: CallSignalCmdA) {
        mapView(signal)
    }

    private fun mapView(signal: CallSignalCmdA) {
        val data = signal.payload
        // Only code 69636 is handled. The safe cast skips payloads that are not an
        // AnchorPkMatchResultCmd without doing anything, including the analytics below.
        when (signal.code ) {
            69636 -> {
                val pkResultData = data as? AnchorPkMatchResultCmd
                pkResultData?.run {
                    // The order of checks matters: matched-and-ok first, then ok alone, then
                    // isResultThree, and anything else counts as a failure.
                    if (isResultOkAndMatched) {
                        startCountdown(cInfo)
                    } else if (isResultOk) {
                        AppLogger.d(
                            StringDecoder.decode("Roo\$mPK%Mat&chR'esu(ltC)ont*rol+ler"),
                            StringDecoder.decode("aga\$inM%atc&hSu'cce(ss )isA*nch+orP,k=") + this@PkCountdownFragment.isPk
                        )
                        pkViewModel.setTargetAnchor(cInfo?.targetAnchorInfo)
                        // Anchor PK skips the animation and onCountdownFinished. It posts 8205
                        // with a countdown whose start falls back to 0 (not 300), then posts 69633
                        // with 3.
                        if (this@PkCountdownFragment.isPk) {  //是主播PK
                            pkTargetInfo = cInfo
                            EventBus.postMessage(
                                CallSignalCmdA(
                                    8205, RoundCountdown(
                                        cInfo?.startTime ?: 0,
                                        pkTargetInfo?.endTimestamp ?: 0
                                    )
                                )
                            )
                            EventBus.postMessage(
                                CallSignalCmdA(
                                    69633,
                                    3
                                )
                            )
                        } else {
                            startCountdown(cInfo)
                        }
                    } else if (isResultThree) {
                        EventBus.postMessage(
                            CallSignalCmdA(
                                69633,
                                4
                            )
                        )
                    } else { // pk或上麦 匹配不成功
                        handleMatchFailure()
                    }

                    // This analytics block runs for every parsed 69636 payload, whichever branch
                    // ran above, and marks success only by isResultOk.
                    val result =
                        StringDecoder.decode(if (isResultOk) "suc\$ces%s" else "fai\$l")
                    val event = EventLogger(StringDecoder.decode("pk_\$res%ult"))
                    event.putParam(StringDecoder.decode("res\$ult"), result)
                    EventReporter.report(event, false, 3)
                    // The role comes from isRoomMatched, the event type from isMatched, and the
                    // reason is sent as its string form.
                    RoomReporter.reportPushRoom(
                        anchorRole = isRoomMatched(),
                        type = if (isMatched) AnalyticsEvent.PK_MATCHING else AnalyticsEvent.PK_LINK_MATCHING,
                        isSuccess = if (isResultOk) 1 else 0,
                        serviceReason = reason.toString(),
                        anchorId = cInfo?.targetAnchorInfo?.anchorUid
                    )

                    // 取消上麦匹配倒计时
                    matchViewModel.cancelCountdown()
                }
            }
        }

    }

}
