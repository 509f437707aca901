/*
 * Builds one debug line from an ErrorInfo and writes it to the shared AppLogger instance. The line
 * holds a fixed prefix, the code, a separator and the message, in that order. Because the object
 * is a function of ErrorInfo, it can be handed to any caller that expects an error callback.
 */
package app.pk.errorlog

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import app.text.DebugLogOutline as Builders
import unnamed.FragmentedMp4Factory

object AgreeErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        val logger = AppLogger.instance
        val tag = AppUtils.stripNoiseChars(text = "Roo\$mAp%ply&Mic'Vie(wMo)del")
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "agr\$eeT%akM&ic 'err(or:) co*de="))
        FragmentedMp4Factory.appendTwoStrings(builder, errorInfo.code, ",me\$ssa%ge=")
        // appends the message and writes the finished line to the logger
        Builders.appendAndLog(builder, errorInfo.message, logger, tag)
    }
}
