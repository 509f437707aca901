/*
 * Writes an ErrorInfo to the error log under a fixed tag, putting a fixed prefix first, then the
 * message, then the code.
 */
package app.bag2

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger

internal object UpdatePackageConfigLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        AppLogger.instance.e(
            StringDecoder.stripNoiseChars("MyB\$agM%ain&Vie'wMo(del"),
            StringDecoder.stripNoiseChars("upd\$ate%Pac&kag'eCo(nfi)g m*ess+age,=") + errorInfo.message + ",co\$de:" + errorInfo.code
        )
    }
}
