/*
 * Turns an ErrorInfo into a single debug line: a fixed prefix, then the code, then a separator,
 * then the message. It writes that line to the shared AppLogger instance. The object is itself a
 * function of ErrorInfo, so it can be passed directly as an error callback.
 */
package app.pk.errorlog

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import app.text.DebugLogOutline as Builders
import unnamed.FragmentedMp4Factory

object AcceptErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        val logger = AppLogger.instance
        // The agree, invite and mic-applicant loggers use the same tag literal, so their lines are
        // filed under one tag.
        val tag = AppUtils.stripNoiseChars(text = "Roo\$mAp%ply&Mic'Vie(wMo)del")
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "acc\$ept%Tak&Mic' er(ror): c*ode+="))
        FragmentedMp4Factory.appendTwoStrings(builder, errorInfo.code, ",me\$ssa%ge=")
        // appends the message and writes the finished line to the logger
        Builders.appendAndLog(builder, errorInfo.message, logger, tag)
    }
}
