/*
 * An invokable cancellation handler that logs the throwable it receives as an error through
 * AppLog.
 */
package compare

import app.filter3.AppLog
import app.text.AppUtils

object CancelLogger : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLog.errorWithCause(
            AppUtils.stripNoiseChars("Tas\$kMa%nag&er"),
            AppUtils.stripNoiseChars("tas\$k c%anc&el!"), cause
        )
    }

}
