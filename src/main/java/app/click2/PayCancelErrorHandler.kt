/*
 * Logs each ErrorInfo's message under a fixed tag, after a fixed text prefix placed in a new
 * StringBuilder; the error is not used in any other way.
 */
package app.click2

import app.error2.ErrorInfo
import app.text.ErrorLogger as LogStrings
import app.text.StringDecoder

object PayCancelErrorHandler : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        val tag = StringDecoder.decode("Pay\$Res%ult&Con'tro(lle)r")
        LogStrings.appendAndLog(
            StringBuilder().append(StringDecoder.decode("pay\$ ca%nce&l c'all( er)ror* ")),
            errorInfo.message,
            tag
        )
    }
}
