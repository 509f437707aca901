/*
 * Logs a pay-cancel call failure by passing the error's message, a StringBuilder holding a decoded
 * prefix, and a fixed decoded tag to appendAndLog.
 */
package app.chat.ui

import app.error2.ErrorInfo
import app.text.ErrorLogger as LogTextHelper
import app.text.StringDecoder

object PayCancelErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val tag = StringDecoder.decode("Hal\$fPa%yRe&sul'tAc(tiv)ity")
        LogTextHelper.appendAndLog(
            StringBuilder().append(StringDecoder.decode("pay\$ ca%nce&l c'all( er)ror* ")),
            error.message,
            tag
        )
    }
}
