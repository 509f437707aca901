package app.live.filter

import app.analytics.LiveEvents
import app.error2.ErrorInfo
import app.text.AppUtils

/**
 * Logs a failed banner load of the party wall's channel: the same load event ChannelLoadAction
 * logs for a success, with the time since [startTime] and the error's message as the result.
 */
class LoadFailureLogger2(private val startTime: Long) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        LiveEvents.logLiveBannerShort(
            AppUtils.stripNoiseChars("loa\$d"),
            AppUtils.stripNoiseChars("cha\$t_w%all"),
            (System.currentTimeMillis() - startTime).toString(),
            AppUtils.stripNoiseChars("fai\$l:") + error.message
        )
    }
}
