/*
 * Receives the sign-in task list, gives it to the SignInDialog adapter and updates the dialog's
 * texts from the view model. With a claimable reward, it shows the sign-in tips, the daily reward
 * footer and a pulsing title. Without one, it shows the next-reward text and a plain title, logs
 * the remaining seconds and starts a countdown coroutine in the view model's scope. The coroutine
 * is started only if no countdown job is running and time remains. Each call ends by making the
 * title visible and sending a show event.
 */
package app.dialog2

import androidx.lifecycle.viewModelScope
import chat.beltevik.videocall.R
import analytics.params.LogBuilderUtils as LogFormatUtils
import app.main2.SignInCountdownCoroutine
import text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.misc.ViewUtils

/**
 * 任务列表回调
 */
class TaskListCallback(val fragment: SignInDialog) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Throws if the value is null or not a List.
        val list = value as List<Any>

        fragment.adapter.setNewData(list)

        val vm = fragment.viewModel
        // Throws if the dialog's binding is null when the list arrives.
        val binding = fragment.binding!!
        if (vm?.hasClaimableReward() == true) {
            binding.emptyText.setText(ResourceUtils.getString(R.string.sign_in_content_tips))
            binding.footerText.setText(ResourceUtils.getString(R.string.task_daily_reward))
        } else {
            binding.emptyText.setText(ResourceUtils.getString(R.string.task_next_reward))
            vm?.let { handler ->
                val msg = StringDecoder.decode("Sig\$nIn%Vie&wMo'del")
                LogFormatUtils.appendAndPost(
                    StringBuilder().append(StringDecoder.decode("sta\$rtC%oun&tDo'wn (cou)ntD*own+Sec,=")),
                    handler.remainingSeconds,
                    AppLogger.instance,
                    msg
                )
                val checkInJob = handler.checkInJob
                // A running checkInJob is left alone, so repeated list updates do not start a
                // second countdown.
                if (checkInJob == null || !checkInJob.isActive) {
                    handler.countdownEvent.postValue(kotlin.jvm.internal.e8_2.od(handler.remainingSeconds))
                    // With 0 seconds, countdownEvent still receives 0, but no coroutine is
                    // launched and checkInJob keeps its old value.
                    if (handler.remainingSeconds != 0) {
                        // The launched job is stored so that the isActive check above sees it on
                        // the next callback.
                        handler.checkInJob = kii.dq_2.aM(
                            handler.viewModelScope,
                            null,
                            null,
                            SignInCountdownCoroutine(handler, null),
                            3
                        )
                    }
                }
            }
        }
        // Claimable reward is read again here, so the title's text and animation follow the state
        // at the end of this call.
        if (vm?.hasClaimableReward() == true) {
            binding.titleView.setText(ResourceUtils.getString(R.string.sign_in_get_free))
            ViewUtils.startPulseAnimation(binding.titleView)
        } else {
            binding.titleView.setText(ResourceUtils.getString(R.string.comm_ok))
            // Clears any animation on the title when there is no reward to claim.
            binding.titleView.clearAnimation()
        }
        ViewUtils.makeVisible(binding.titleView)
        // Sent after every list update, in both branches.
        fragment.sendEvent(StringDecoder.decode("sho\$w"))
    }
}
