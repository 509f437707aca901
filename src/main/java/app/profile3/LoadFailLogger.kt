/*
 * Logs a failed banner load for MeFragment. The log carries the milliseconds since
 * lastRefreshTime, with the error message appended to the failure label.
 */
package app.profile3

import app.analytics.LiveEvents
import app.error2.ErrorInfo
import app.text.AppUtils

class LoadFailLogger(private val fragment: MeFragment) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        LiveEvents.logLiveBannerShort(AppUtils.stripNoiseChars("loa\$d"), AppUtils.stripNoiseChars("me"), "${System.currentTimeMillis() - fragment.lastRefreshTime}", AppUtils.stripNoiseChars("fai\$l:") + error.message)
    }
}
