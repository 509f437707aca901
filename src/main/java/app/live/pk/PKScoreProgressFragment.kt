/*
 * Drives the PK score bar and countdown text in a live room. The countdown view model is taken
 * from the activity's store, its text is mirrored into a TextView, and its end signal posts a bus
 * event and sets the room state back to solo live. Countdowns start from the room state when the
 * view is ready, from room info when the room changes or no job is running, and from bus events,
 * which also update or reset the scores. onRelease clears the view model's live data.
 */
package app.live.pk

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.live.model2.LiveModelType
import app.live.model2.PkRoomState
import app.live.model2.RoundCountdown
import app.live2.BaseLiveController
import app.liveroom.PkCountdownViewModel
import app.log.Logger
import app.pk.message.PkRoomEndCmd
import app.pk.message.PkScoreCmd
import app.text.StringDecoder
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.PKPlayMaskingLayerView
import chat.beltevik.videocall.live.view.PKScoreProgressView
import live.room.model.CallSignalCmdA
import org.greenrobot.eventbus.ThreadMode

@Subscribe
class PKScoreProgressFragment(contentView: View, viewModelStoreOwner: lO_2) : BaseLiveController(contentView, viewModelStoreOwner) {

    /**
     * Set in bindView; as a lateinit, any read before that throws.
     */
    private lateinit var scoreProgressView: PKScoreProgressView
    /**
     * Receives each countdown string from the view model observer.
     */
    var countdownText: TextView? = null
    private var anchorMaskingView: PKPlayMaskingLayerView? = null

    /**
     * Taken from the activity's store, so every controller in the activity shares one instance;
     * set in onViewReady, which must run before onRoomInfo, onRelease or the bus handler touch it.
     */
    private lateinit var pkViewModel: PkCountdownViewModel

    override fun bindView(contentView: View) {
        scoreProgressView = contentView.findViewById(R.id.scoreProgressView)
        countdownText = contentView.findViewById(R.id.pkCountdownText)
        anchorMaskingView = contentView.findViewById(R.id.anchor_video_masking_view)
        val rivalAnchorMaskingView: PKPlayMaskingLayerView = contentView.findViewById(R.id.pk_anchor_video_masking_view)
        val rankImage: ImageView = contentView.findViewById(R.id.pk_rank_bg)
        scoreProgressView.post(Runnable {
        })
    }

    override fun onViewReady() {
        // 监听Activity级别的ViewModel
        pkViewModel  = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[PkCountdownViewModel::class.java]

        // 观察倒计时文本
        pkViewModel.countdownText.observeSafely(owner, { text ->
            countdownText?.text = text
        })

        // Only a true value posts the bus event and replaces the room state with a solo live state
        // that has no other fields; false just logs.
        pkViewModel.endEvent.observeSafely(owner) { finished ->
            Logger.d(StringDecoder.decode("Roo\$mPK%Sco&reP'rog(res)sCo*ntr+oll,er"), StringDecoder.decode("cou\$ntD%own&Fin'ish(=") + finished)
            if (finished) {
                EventBus.postMessage(CallSignalCmdA(69633, 1))
                viewModel.roomStateValue.value = PkRoomState(LiveModelType.SOLO_LIVE, null, null, null)
            }
        }
        // 初始化倒计时
        val roomState = viewModel.roomStateValue.value
        // Missing room state or pk time counts as 0 and starts nothing; for example, 45 seconds
        // left starts a 45-second countdown that is not marked finished.
        val remainingSeconds = roomState?.pkTime?.remainingSeconds() ?: 0
        if (remainingSeconds > 0) {
            pkViewModel.startCountdown(remainingSeconds, isRoomMatched(), false)
        }

    }

    /**
     * Both values are cleared so a later observer does not get the last countdown text or end
     * signal replayed.
     */
    override fun onRelease() {
        Logger.d(StringDecoder.decode("Roo\$mPK%Sco&reP'rog(res)sCo*ntr+oll,er"), StringDecoder.decode("PKR\$oom%Sco&reP'rog(res)sVi*ewM+ode,l o-nDe.str/oy"))
        pkViewModel.countdownText.value = null
        pkViewModel.endEvent.value = null
        Logger.d(StringDecoder.decode("PKR\$oom%Sco&reP'rog(res)sVi*ewM+ode,l"), StringDecoder.decode("rel\$eas%eDa&ta"))
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        Logger.d(StringDecoder.decode("Roo\$mPK%Sco&reP'rog(res)sCo*ntr+oll,er"), "${StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed )Roo*mMo+de=")}${roomInfo.liveModelType}${StringDecoder.decode(" ro\$omI%nfo&.ro'omI(d=")}${roomInfo.roomId}${StringDecoder.decode(" ro\$omI%d=")}${pkViewModel.title}")
        if (roomInfo.isPkLive){
            // 不是当前房间或倒计时未在运行时，才重新启动倒计时
            if (pkViewModel.title != roomInfo.roomId || pkViewModel.countdownJob?.isActive != true) {
                // Missing pk info or remain time gives 0, so no countdown starts, though the
                // scores below still update.
                val leftTime = roomInfo.pkInfo?.remainTime ?: 0
                if (leftTime>0) {
                    pkViewModel.startCountdown(leftTime, isRoomMatched(), roomInfo.pkInfo?.isFinished == true)
                }
                // Scores refresh only on this restart path, so repeated room info for the same
                // room while a countdown runs leaves the bar unchanged; missing scores become 0.
                scoreProgressView.updateScores(roomInfo.pkInfo?.selfScore?:0, roomInfo.pkInfo?.pkTargetScore?:0)
            }
        }
    }

    /**
     * Bus events arrive on the main thread, so the view updates below need no thread switch.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(event: CallSignalCmdA) {
        Logger.d(StringDecoder.decode("Roo\$mPK%Sco&reP'rog(res)sCo*ntr+oll,er"), "${StringDecoder.decode("onP\$KRo%omE&ven't e(ven)tCo*de=")}${event.code}")
        when (event.code) {
            // 比分更新
            69638 -> {
                // A PkScoreCmd payload is expected here; any other type makes the cast throw.
                val pkScoreCmd = event.payload as PkScoreCmd
                scoreProgressView.updateScores(pkScoreCmd.pkMeScore,pkScoreCmd.pkTargetScore)
            }

            // PK结束
            69637 ->{
                val pkEndCmd = event.payload as PkRoomEndCmd
                // Result 1 restarts the countdown with the remaining time, marked finished, and
                // posts a follow-up event; results 2 and 3 cancel the running job; any other
                // result does nothing.
                if(pkEndCmd.result == 1) {
                    val pk =isRoomMatched()
                    pkViewModel.startCountdown(pkEndCmd.remainingTime, pk, true)
                    EventBus.postMessage(CallSignalCmdA(69633, 4))
                }else if (pkEndCmd.result == 2 || pkEndCmd.result == 3){
                    pkViewModel.countdownJob?.cancel()
                    Logger.d(StringDecoder.decode("PKR\$oom%Sco&reP'rog(res)sVi*ewM+ode,l"), StringDecoder.decode("can\$cel%Job"))
                }
            }
            // PK开始：启动倒计时并重置比分
            8205 ->{

                // A missing or differently typed payload falls back to a 300-second countdown.
                val bo = event.payload as? RoundCountdown
                val pk =isRoomMatched()
                pkViewModel.startCountdown(bo?.remainingSeconds() ?: 300, pk, false)

                // Both scores and the total go to 0 and the first share to half before the bar is
                // redrawn.
                scoreProgressView.apply {
                    firstScore.value=0
                    secondScore.value=0
                    totalScore=0
                    firstPercent=0.5f
                    updateProgress()
                }

            }
        }
    }
}
