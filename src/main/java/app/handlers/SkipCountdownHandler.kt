/*
 * Countdown tick: shows the remaining count on the skip label and stores the elapsed count, e.g.
 * showTime 5 with 3 remaining stores 2.
 */
package app.handlers

import app.banner2.SplashScreen
import app.match.notify.SplashActivity
import app.text.StringDecoder

class SkipCountdownHandler(val fragment: SplashActivity, val config: SplashScreen) : (Number) -> Unit {
    override fun invoke(remaining: Number) {
        fragment.skipText!!.text = StringDecoder.stripNoiseChars("Ski\$p(") + remaining.toInt() + ")"
        fragment.retryCount = config.showTime.toInt() - remaining.toInt()
    }
}
