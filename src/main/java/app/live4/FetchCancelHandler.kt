/*
 * Runs when the awaiting request coroutine is cancelled: it logs a warning under the shared tag,
 * then cancels the network call job it holds.
 */
package app.live4

import app.filter3.AppLog
import app.text.StringDecoder
import kotlinx.coroutines.Job

class FetchCancelHandler(val call: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.warn((StringDecoder.AppUtils.stripNoiseChars("Liv\$eCo%re")), (StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eSi&deb'arU(se )was* ca+nce,led")))
        call.cancel(null)
    }
}
