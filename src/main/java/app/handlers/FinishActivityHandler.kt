/*
 * Error callback that closes the web game activity whatever the error holds.
 */
package app.handlers

import app.error2.ErrorInfo
import app.match.notify.WebGameActivity

class FinishActivityHandler(val activity: WebGameActivity) : (ErrorInfo) -> Unit {
    override fun invoke(info: ErrorInfo) {
        activity.finish()
    }
}
