/*
 * Formats an ErrorInfo into one debug line and hands it to the shared AppLogger instance. The line
 * holds a prefix, the code, a separator and the message, in that order. The object itself
 * implements (ErrorInfo) -> Unit, so it can be passed wherever an error callback is expected.
 */
package app.pk.errorlog

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import app.text.DebugLogOutline as Builders
import unnamed.FragmentedMp4Factory

object MicApplicantErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        val logger = AppLogger.instance
        val tag = AppUtils.stripNoiseChars(text = "Roo\$mAp%ply&Mic'Vie(wMo)del")
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "mic\$App%lic&ant'Lis(t e)rro*r: +cod,e="))
        FragmentedMp4Factory.appendTwoStrings(builder, errorInfo.code, ",me\$ssa%ge=")
        // appends the message and writes the finished line to the logger
        Builders.appendAndLog(builder, errorInfo.message, logger, tag)
    }
}
