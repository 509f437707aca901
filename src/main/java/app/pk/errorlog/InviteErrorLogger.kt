/*
 * Builds one log line from an ErrorInfo: a fixed prefix, the code, a separator, then the message.
 * It writes the line to the shared AppLogger instance. Being a function object of ErrorInfo, it
 * can be passed as an error callback without any wrapper.
 */
package app.pk.errorlog

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import app.text.DebugLogOutline as Builders
import unnamed.FragmentedMp4Factory

object InviteErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        val logger = AppLogger.instance
        val tag = AppUtils.stripNoiseChars(text = "Roo\$mAp%ply&Mic'Vie(wMo)del")
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "inv\$ite%Tak&Mic' er(ror): c*ode+="))
        FragmentedMp4Factory.appendTwoStrings(builder, errorInfo.code, ",me\$ssa%ge=")
        // appends the message and writes the finished line to the logger
        Builders.appendAndLog(builder, errorInfo.message, logger, tag)
    }
}
