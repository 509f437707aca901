/*
 * Logs an ErrorInfo at error level with a fixed tag, then a fixed prefix, with the code placed
 * before the message.
 */
package app.bag2

import app.error2.ErrorInfo
import app.text.StringDecoder
import app.util3.AppLogger

internal object WearErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        AppLogger.instance.e(
            StringDecoder.stripNoiseChars("MyB\$agV%iew&Mod'el"),
            StringDecoder.stripNoiseChars("wea\$rAd%orn&men't o(nEr)ror* co+de=") + errorInfo.code + ",me\$ssa%ge=" + errorInfo.message
        )
    }
}
