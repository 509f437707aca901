/*
 * Logs an ErrorInfo at error level under a fixed tag, with a fixed prefix followed by the error's
 * message and then its code.
 */
package app.bag2

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger

internal object GetPackageConfigLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        AppLogger.instance.e(
            StringDecoder.stripNoiseChars("MyB\$agM%ain&Vie'wMo(del"),
            StringDecoder.stripNoiseChars("get\$Pac%kag&eCo'nfi(g m)ess*age+=") + errorInfo.message + ",co\$de:" + errorInfo.code
        )
    }
}
