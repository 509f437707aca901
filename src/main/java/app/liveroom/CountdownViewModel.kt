/*
 * Runs a round countdown for a gift box. observeRound fetches the round through LiveApiService
 * and, when a round exists, calls startCountdown with the round's elapsed and total values.
 * startCountdown launches a coroutine in viewModelScope that ticks once a second, lowers
 * remainingSeconds, and passes a 0–100 progress value to progressPercent.bz. When it ends it marks
 * the round finished with status 2. scheduleGiftBox fetches a schedule duration and uses it to
 * restart a countdown that is already running. countdownJob is the shared handle that
 * startCountdown, scheduleGiftBox and cancelCountdown all check before acting.
 */
package app.liveroom

import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.RequestChain
import lifecycle.RxRequest
import app.util3.AppLogger
import app.live.model2.RoomRoundDuration
import app.live.model2.RoundStatus
import app.error2.ErrorInfo
import app.error2.ListHolder
import app.network.ServiceCache
import app.state3.BooleanHolder
import app.state3.IntegerHolder
import app.state3.ObservableValue
import app.state3.StringHolder
import text.stripNoiseChars
import app.lifecycle6.LifecycleActivity

class CountdownViewModel : LifecycleActivity() {
    @JvmField val finished = BooleanHolder(null)
    @JvmField val roundLiveData = ListHolder<RoundStatus>(0)
    @JvmField val status = IntegerHolder(null)
    var roundCode = "".stripNoiseChars()
    @JvmField val progressPercent = IntegerHolder(null)
    val busy = BooleanHolder(null)
    @JvmField val giftBoxState = StringHolder(null)

    val roundSource = ObservableValue<RoundStatus>(null)
    /** The round the gem box dialog's play button was tapped on (set before the dialog closes). */
    val playClickedRound = ObservableValue<RoundStatus?>(null)
    /** The seconds left, a field under the name the Java gem box countdown (GemBoxCountdown) counts down. */
    @JvmField var remaining: Int = 0
    var remainingSeconds: Int
        get() = remaining
        set(value) {
            remaining = value
        }

    /**
     * Handle of the ticking coroutine. startCountdown won't start while it is active, and
     * cancelCountdown clears it only if it was still running, so a finished job may stay
     * referenced here.
     */
    var countdownJob: Job? = null


    /**
     * 取消倒计时任务
     */
    override fun onResumed() {
        // Every resume stops a running countdown; a new one starts only through startCountdown,
        // for example from observeRound.
        cancelCountdown()
    }

    /**
     * 获取轮次信息，需要时开始倒计时
     */
    fun observeRound(code: String): RequestChain<RoundStatus> {
        val request = RxRequest(
            ServiceCache.getService(LiveApiService::class.java, true, true).getGiftBoxRound(code),
            roundLiveData
        )
        // On success the round state is passed to status.bz first. A countdown starts only when
        // hasRound() is true, with roundScoreA as the seconds already passed and roundScoreB as
        // the total.
        request.successHandler.register(null) { round: RoundStatus? ->
            round?.let {
                status.bz(it.roundState)
                if (it.hasRound()) {
                    startCountdown(
                        it.roundScoreA,
                        it.roundScoreB,
                        it.roundState
                    )
                }
            }
        }
        // Failures are only logged through RoundLogger; status and any countdown are left as they
        // were.
        request.errorHandler.register(null, RoundLogger)
        request.launchIn(viewModelScope, CoroutineStart.DEFAULT)
        return request
    }

    /**
     * Error handler for observeRound that logs the ErrorInfo code and message and changes no
     * state.
     */
    object RoundLogger : (ErrorInfo) -> Unit {
        override fun invoke(br: ErrorInfo) {
            AppLogger.d(
                "Gem\$Box%Vie&wMo'del".stripNoiseChars(),
                "get\$Gem%Box&Rou'nd (cod)e=".stripNoiseChars() + br.code +
                    " me\$ssa%ge=".stripNoiseChars() + br.message
            )
        }
    }

    fun scheduleGiftBox(): RequestChain<RoomRoundDuration>? {
        val currentRound = roundLiveData.value
        // Only an explicit false stops the request, and then null is returned instead of a chain;
        // a null round or a null busy value lets it through.
        if (currentRound?.isRoundOpen() == false || busy.value == false) return null
        AppLogger.d(
            "Gem\$Box%Vie&wMo'del".stripNoiseChars(),
            "sta\$rt %get&Gif'tBo(xSc)hed*ule".stripNoiseChars()
        )
        val code = roundCode
        // With no loaded round the schedule is requested for round id 0.
        val roundId = roundLiveData.value?.round?.roundId ?: 0
        val request = androidx.appcompat.app.oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true)
                .getGiftBoxSchedule(code, roundId)
        )
        request.successHandler.register(null) { duration: RoomRoundDuration? ->
            duration?.let {
                AppLogger.d(
                    "Gem\$Box%Vie&wMo'del".stripNoiseChars(),
                    "get\$Gif%tBo&xSc'hed(ule) ac*Dur+ati,on=".stripNoiseChars() + it.acDuration
                )
                val job = countdownJob
                // The duration is applied only while a countdown is still running; with no live
                // job the response is just logged.
                if (job != null && !job.isCancelled && !job.isCompleted) {
                    // Cancelling first is required because startCountdown returns early while a
                    // job is active, so the new duration would otherwise be ignored.
                    cancelCountdown()
                    // acDuration becomes the elapsed seconds, measured against the loaded round's
                    // roundScoreB as the total; status falls back to 1 when none is held.
                    startCountdown(
                        it.acDuration,
                        roundLiveData.value?.roundScoreB ?: 0,
                        status.value ?: 1
                    )
                }
            }
        }
        request.errorHandler.register(null, ScheduleLogger)
        request.launchIn(viewModelScope, CoroutineStart.DEFAULT)
        return request
    }

    object ScheduleLogger : (ErrorInfo) -> Unit {
        override fun invoke(br: ErrorInfo) {
            AppLogger.d(
                "Gem\$Box%Vie&wMo'del".stripNoiseChars(),
                "get\$Gif%tBo&xSc'hed(ule) co*de=".stripNoiseChars() + br.code +
                    " me\$ssa%ge=".stripNoiseChars() + br.message
            )
        }
    }

    /**
     *  取消倒计时任务
     */
    fun cancelCountdown() {
        countdownJob?.let {
            // A job that already finished or was cancelled is left in place, and nothing is
            // logged.
            if (!it.isCancelled && !it.isCompleted) {
                it.cancel()
                countdownJob = null
                AppLogger.d(
                    "Gem\$Box%Vie&wMo'del".stripNoiseChars(),
                    "can\$cel%Cou&ntD'own(Job".stripNoiseChars()
                )
            }
        }
    }


    /**
     *  按已用时间和总时长开始倒计时，已结束时直接标记完成
     */
    fun startCountdown(start: Int, max: Int, status: Int) {
        AppLogger.d(
            "Gem\$Box%Vie&wMo'del".stripNoiseChars(),
            "sta\$rtC%oun&tDo'wn (sta)rt=".stripNoiseChars() + start +
                " ma\$x=".stripNoiseChars() + max +
                " st\$atu%s=".stripNoiseChars() + status
        )
        val job = countdownJob
        // Keeps two loops from ticking at once. A completed job is no longer active, so a new
        // countdown can start after the previous one ends.
        if (job != null && job.isActive) return
        // Example: start 30 and max 120 give 90 seconds left and progress 100 - 9000/120 = 25. The
        // integer division means progress moves in whole steps.
        remainingSeconds = max - start
        progressPercent.bz(100 - remainingSeconds * 100 / max)

        // An elapsed round (start >= max) or status 2, the value this method writes on finishing,
        // skips the loop and finishes at once.
        if (start < max && status != 2) {
            countdownJob = viewModelScope.launch {
                // After each one-second delay the progress is recomputed; with max 120, 60 seconds
                // left gives 50.
                while (remainingSeconds > 0) {
                    delay(1000)
                    remainingSeconds--
                    progressPercent.bz(100 - remainingSeconds * 100 / max)
                }
                // These lines run only when remainingSeconds reaches zero. A cancelled job stops
                // at delay and never gets here.
                progressPercent.bz(100)
                finished.bz(true)
                // The qualified receiver is needed because the parameter named status shadows the
                // property; the same holds for this.status below.
                this@CountdownViewModel.status.bz(2)
            }
        } else {
            progressPercent.bz(100)
            finished.bz(true)
            this.status.bz(2)
        }
    }
}
