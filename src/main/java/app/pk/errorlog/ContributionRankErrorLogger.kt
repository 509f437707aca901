/*
 * Turns an ErrorInfo into a single log line and writes it to the shared AppLogger instance. The
 * line is a prefix, the code, a separator and the message. Its tag literal differs from the one
 * the room-side loggers share. The object is a function of ErrorInfo, so it works directly as an
 * error callback.
 */
package app.pk.errorlog

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import app.text.DebugLogOutline as Builders
import unnamed.FragmentedMp4Factory

object ContributionRankErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        val logger = AppLogger.instance
        val tag = AppUtils.stripNoiseChars(text = "Con\$tri%but&ion'Ran(kVi)ewM*ode+l")
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "get\$Lis%tIn&com'eBe(ans) er*ror+: c,ode-="))
        FragmentedMp4Factory.appendTwoStrings(builder, errorInfo.code, ",me\$ssa%ge=")
        // appends the message and writes the finished line to the logger
        Builders.appendAndLog(builder, errorInfo.message, logger, tag)
    }
}
