/*
 * Turns each count-down tick, given as remaining seconds, into a colon-separated label on the
 * controller's count-down TextView, and stores the same second count in FontHelper.logLevel, which
 * RechargeRewardController's pay checks compare against zero.
 */
package app.liveroom.ui

import app.strings.StringCodec
import app.widget.FontHelper

class CountDownCallback(private val controller: RechargeRewardController) :
    Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        val totalSeconds = p1.toInt()
        controller.countDownText?.run {
            // Below 3600 seconds the hour part is the fixed "00:" prefix. For example, 125 gives
            // minutes 2 and seconds 5, and 3725 takes the else branch with hour 1, minute 2 and
            // seconds 5.
            if (totalSeconds / 60 < 60) {
                text =
                    StringCodec.decode("00:") + kotlin.jvm.internal.e8_2.py(totalSeconds / 60) + StringCodec.decode(":") + kotlin.jvm.internal.e8_2.py(totalSeconds % 60)
            } else {
                val hour = totalSeconds / 60 / 60
                val minute = totalSeconds / 60 % 60
                val seconds = totalSeconds - hour * 60 * 60 - minute * 60
                text =
                    kotlin.jvm.internal.e8_2.py(hour) + StringCodec.decode(":") + kotlin.jvm.internal.e8_2.py(minute) + StringCodec.decode(":") + kotlin.jvm.internal.e8_2.py(seconds)
            }
        }
        // Written even when countDownText is null, so pay checks still see the remaining time.
        FontHelper.logLevel = totalSeconds
    }
}
