/*
 * Holds a matching countdown's text and job. updateCountdown writes the seconds as text, and
 * cancelCountdown stops a still-running countdownJob. startCountdown, despite its name, sends a
 * cancelConnect request with an empty form body and cancels the countdown once that succeeds. Each
 * resume also cancels it.
 */
package app.liveroom

import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import lifecycle.RequestChain
import app.util3.AppLogger
import app.network.form.EmptyFormBody
import app.network.ServiceCache
import app.state3.BooleanHolder
import app.state3.StringHolder
import text.stripNoiseChars
import app.lifecycle6.LifecycleActivity

class MatchingCountdownViewModel : LifecycleActivity() {
    val countdownText = StringHolder(null)
    @JvmField val finishedFlag = BooleanHolder(null)
    @JvmField var remainingSeconds: Int = 0
    var countdownJob: Job? = null

    override fun onResumed() {
        cancelCountdown()
    }

    /**
     *  取消倒计时任务
     */
    fun cancelCountdown() {
        countdownJob?.let {
            // Only a running job is cancelled and cleared; a finished one stays referenced and no
            // log is written.
            if (!it.isCancelled && !it.isCompleted) {
                it.cancel()
                countdownJob = null
                AppLogger.d(
                    "PKR\$oom%Mat&chi'ngV(iew)Mod*el".stripNoiseChars(),
                    "can\$cel%Cou&ntD'own(Job".stripNoiseChars()
                )
            }
        }
    }

    /**
     *  更新倒计时文本
     */
    fun updateCountdown(seconds: Int) {
        // For 5 this gives "(5s)"; there is no clamping, so -3 gives "(-3s)".
        countdownText.bz("(${seconds}s)")
        AppLogger.d(
            "PKR\$oom%Mat&chi'ngV(iew)Mod*el".stripNoiseChars(),
            "upd\$ate%Cou&ntD'own(Tim)eSt*r t+ime,=".stripNoiseChars() + seconds
        )
    }

    /**
     *  请求取消连接，成功后取消倒计时任务
     */
    fun startCountdown(): RequestChain<Unit> {
        val request = androidx.appcompat.app.oq.bz(
            ServiceCache.getService(LiveApiService::class.java, true, true)
                .cancelConnect(EmptyFormBody.emptyBody)
        )
        // No error handler is registered here, so a failed request leaves the countdown running.
        request.successHandler.register(null) { _: Unit ->
            cancelCountdown()
        }
        request.launchIn(viewModelScope, CoroutineStart.DEFAULT)
        return request
    }
}
