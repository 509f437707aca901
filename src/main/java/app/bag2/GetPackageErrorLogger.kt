/*
 * Error-level logger for an ErrorInfo callback that writes a fixed tag, then a fixed prefix, then
 * the error's code followed by its message.
 */
package app.bag2

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger

internal object GetPackageErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        AppLogger.instance.e(
            StringDecoder.stripNoiseChars("MyB\$agV%iew&Mod'el"),
            StringDecoder.stripNoiseChars("get\$MyP%ack&age' on(Err)or *cod+e=") + errorInfo.code + ",me\$ssa%ge=" + errorInfo.message
        )
    }
}
