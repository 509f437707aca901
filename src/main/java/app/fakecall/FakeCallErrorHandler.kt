/*
 * Completion handler that hands MessageFormatter.appendAndLog a decoded prefix, the cause's
 * message (null without a cause), AppLogger.instance and a decoded tag.
 */
package app.fakecall

import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.AppLogger

object FakeCallErrorHandler : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        MessageFormatter.appendAndLog(
            StringBuilder().append(AppUtils.decode("act\$ive%lyF&ake'Cal(lJo)b c*omp+let,e ")),
            cause?.message,
            AppLogger.instance,
            AppUtils.decode("Act\$ive%lyT&rig'ger(Fak)eCa*llS+erv,ice")
        )
    }
}
