/*
 * Counts the view's countDownTime down once per second, refreshing its time text on each tick, and
 * can dismiss the view at zero.
 */
package app.gift.action

import chat.beltevik.videocall.live.view.MelraRaCountdownView
import kotlinx.coroutines.delay

class MelraRaCountdownTicker(val view:MelraRaCountdownView) {
    suspend fun start() {
        view.run {
            // The iteration count is read once at the start, so decrementing countDownTime inside
            // the loop does not shorten it.
            repeat(countDownTime) {
                delay(1_000)
                countDownTime -= 1
                timeText.text = kotlin.jvm.internal.e8_2.bz(countDownTime)
                if (countDownTime == 0 && autoDismiss)
                    dismiss()
            }
        }
    }
}
