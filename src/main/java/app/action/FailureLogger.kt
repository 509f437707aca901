/*
 * Shows a short toast of a stripNoiseChars message followed by the error's code.
 */
package app.action

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.ToastUtils

object FailureLogger : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        ToastUtils.showShortText(AppUtils.stripNoiseChars("add\$ di%d f&ail'ed ") + error.code)
    }
}
