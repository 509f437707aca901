package app.call.pay

import android.os.Handler
import android.os.Looper

import coroutines.CoroutineLauncher
import analytics.sender.ShowOptions
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.avatar3.CallConstants
import app.avatar3.CallType
import app.avatar3.CallScene
import app.avatar3.CallEndReason
import app.call.report.CallReporter
import app.prefs.AppPrefs
import app.text.StringDecoder.AppUtils
import app.ui2.MainThreadViewModel
import app.util3.AppLogger
import app.util3.ToastUtils
import app.account3.BalanceRepository
import app.account3.RefreshUsersJob
import call.log.CallMessageSender
import call.log.MessageDurationHelper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import analytics.params.ActionRunnable

/**
 * Drives one call: sounds, answer and hang-up signals, and the end report. The class keeps no
 * per-call reset, since isFinished never goes back to false.
 */
open class CallSession : MainThreadViewModel<Any>(), CallView {
    @JvmField var callType: Int = NO_FLAGS
    var callStatus: Int = 0
    // Nullable, as the call screens hand them over from the call state and intent, and fields, as
    // the Java fake-call view model and its pay coroutine read them.
    @JvmField var targetUid: String? = AppUtils.stripNoiseChars("")
    @JvmField var channelId: String? = AppUtils.stripNoiseChars("")
    @JvmField var extraData: String? = AppUtils.stripNoiseChars("")
    var isIncoming = false
    var isConnected = false
    var isPaid = false
    var isFinished = false
    var onCancel: (() -> Unit)? = null
    var callExtraInfo: CallExtraInfo? = null

    /** Where the call's pending work runs: the main thread. */
    val handler = Handler(Looper.getMainLooper())

    /** The call's timer: the timeout runnable on [handler], started once the call screen is up. */
    val timingHandler: Handler
        get() = handler
    val timingTask: Runnable
        get() = timeoutRunnable

    /** Whether the caller can pay for the call, kept in [isPaid]. */
    var hasEnoughBalance: Boolean
        get() = isPaid
        set(value) {
            isPaid = value
        }

    /** Where the call was started from. */
    var source: String = AppUtils.stripNoiseChars("")

    val mutedState = MutableLiveData<Boolean>()
    val timerState = MutableLiveData<Int>()

    /**
     * Removed from the handler by restartTimeout.
     */
    val timeoutRunnable = ActionRunnable(this, 6)

    // Marks the call as connected and stops the ringer.
    final override fun showLoading() {
        isConnected = true
        AVChatSoundPlayer.instance().stop()
    }

    final override fun hideLoading() {
        EventLogger(AppUtils.stripNoiseChars("ser\$ver%_ca&ll_'han(gup"))
            .also { it.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), targetUid) }
            .also { ShowOptions.Defaults.invokeWithDefaults(it, false, 3) }
        // Repeated hang-ups are harmless because finishCall returns once isFinished is set.
        finishCall(CallEndReason.HangUp, null)
    }

    final override fun showAnswerState(v: Boolean) {
        // The connecting ringer plays only for false; true leaves the current sound as it is.
        if (!v) {
            AVChatSoundPlayer.instance().play(
                AVChatSoundPlayer.RingerTypeEnum.CONNECTING,
                AppPrefs.isSoundToggle(),
                AppPrefs.isVibrationToggle()
            )
        }
    }

    final override fun showHangUpState(v: Boolean) {
        mutedState.postValue(v)
    }

    // Reports the answer; an incoming call that is not paid yet starts the
    // payment coroutine, any other call is hung up.
    override fun showCallPage(v: Int, context: Context) {
        EventLogger(AppUtils.stripNoiseChars("ser\$ver%_ca&ll_'ans(wer"))
            .also { it.putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), targetUid) }
            .also { ShowOptions.Defaults.invokeWithDefaults(it, false, 3) }
        if (isIncoming && !isPaid) {
            // Only an unpaid incoming call reaches the payment flow. Every other case ends the
            // call at once.
            CoroutineLauncher.launch(viewModelScope, block = FakeCallPayCoroutine(context, this, v))
        } else {
            AppLogger.instance.info("j1", AppUtils.stripNoiseChars("no \$pay% pr&oce'ss (fin)ish"))
            finishCall(CallEndReason.HangUp, null)
        }
    }

    final override fun getCallScene(): CallScene? = null

    final override fun setMuted(v: Boolean) {}

    // Runs only once: maps the end reason to a report status, sends the matching
    // signal, writes the call report, then invokes onCancel.
    fun finishCall(reason: CallEndReason, extra: Int?) {
        // The flag is set before any work, so a nested call, for instance from onCancel, returns
        // at once.
        if (isFinished) return
        isFinished = true
        AppLogger.instance.info("j1", AppUtils.stripNoiseChars("fin\$ish% ca&ll '4 r(eas)on ") + reason)
        AVChatSoundPlayer.instance().stop()
        var status = AppUtils.stripNoiseChars("")
        when (reason) {
            CallEndReason.HangUp,
            CallEndReason.OppositeHangup,
            CallEndReason.AccountLogout -> {
                // A connected call gets a toast, and the duration update runs in the send
                // callback. An unconnected one is a reject when incoming and a cancel when
                // outgoing.
                if (isConnected) {
                    status = AppUtils.stripNoiseChars("han\$gup")
                    ToastUtils.showShortResource(
                        if (reason == CallEndReason.OppositeHangup) R.string.avchat_opposite_hung_up
                        else R.string.avchat_call_finish
                    )
                    cancelCall(status) {
                        AppLogger.instance.d("j1", AppUtils.stripNoiseChars("upd\$ate% ms&g c'all(bac)k"))
                        MessageDurationHelper.updateDurationForSession(targetUid, callType, channelId)
                    }
                } else {
                    status = if (isIncoming) AppUtils.stripNoiseChars("rej\$ect")
                    else AppUtils.stripNoiseChars("can\$cel")
                    cancelCall(status, null)
                }
            }
            CallEndReason.IncomingTimeout -> {
                status = AppUtils.stripNoiseChars("tim\$e_o%ut")
                cancelCall(status, null)
            }
            CallEndReason.OutGoingTimeout -> {
                status = AppUtils.stripNoiseChars("tim\$e_o%ut")
                cancelCall(status, null)
                // The busy toast is shown after the signal is sent.
                ToastUtils.showShortResource(R.string.str_busy_toast)
            }
            CallEndReason.NoMoneyFinish -> {
                status = AppUtils.stripNoiseChars("can\$cel")
                cancelCall(status, null)
            }
            else -> {}
        }
        CallReporter.reportCallEnd(callType, channelId, status, targetUid, extraData)
        onCancel?.invoke()
    }

    // Sends the cancel signal with the given reason; isIncoming is passed as 1 or 0.
    fun cancelCall(reason: String, callback: (() -> Unit)?) {
        AppLogger.instance.info("j1", AppUtils.stripNoiseChars("cal\$l c%anc&el 'rea(son) ") + reason)
        // The extra info is always built for a video call, whatever callType holds.
        val callExtra = CallExtraInfo(CallType.VIDEO)
        CallMessageSender.sendCallEvent(
            targetUid,
            channelId,
            callExtra,
            reason,
            if (isIncoming) 1 else 0,
            1,
            callback
        )
    }

    // Removes the pending timeout runnable, stops the ringer and restarts the
    // shared refresh job.
    fun restartTimeout() {
        handler.removeCallbacks(timeoutRunnable)
        AVChatSoundPlayer.instance().stop()
        // The previous job is cancelled before it is replaced, so at most one shared refresh job
        // runs.
        BalanceRepository.sharedInstance?.cancel(null)
        BalanceRepository.sharedInstance = CoroutineLauncher.launch(GlobalScope,
            block = RefreshUsersJob(2, null)
        )
    }

    final override fun dismiss() {}

    companion object {
        const val NO_FLAGS = 0
    }
}
