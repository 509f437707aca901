/*
 * Per-tick countdown callback: it stores the remaining seconds on the controller and shows them as
 * text such as "5s". When the count reaches zero, it closes the dialog inside the lifecycle
 * owner's coroutine scope.
 */
package app.liveroom.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CountdownModel (private val owner: GameWinShareController) : Function1<Int, Unit> {
    override fun invoke(seconds: Int) {
        owner.countdownSeconds = seconds
        owner.countDownText?.text = "${seconds}s"
        if (seconds == 0) {
            // 时间到，关闭弹窗
            owner.lifecycleOwner.lifecycleScope.launch {
                owner.dialogClose()
            }
        }
    }
}
