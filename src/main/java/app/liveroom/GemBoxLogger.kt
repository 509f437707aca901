/*
 * Error listener that writes a failure to the app log. It puts a decoded label in a builder,
 * appends the error code with a message label, then hands the builder and the error message to the
 * log helper under a decoded tag.
 */
package app.liveroom

import analytics.params.LogHelper as BuilderLog
import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import unnamed.FragmentedMp4Factory

object GemBoxLogger : Function1<ErrorInfo, Unit> {
        override fun invoke(e: ErrorInfo) {
            val tag = AppUtils.decode("Gem\$Box%Vie&wMo'del")
            val builder = StringBuilder()
            builder.append(AppUtils.decode("cla\$imG%emB&oxR'ewa(rd )cod*e="))
            FragmentedMp4Factory.appendLabeled(builder, e.code, " me\$ssa%ge=")
            BuilderLog.log(builder, e.message, AppLogger, tag)
        }
}
