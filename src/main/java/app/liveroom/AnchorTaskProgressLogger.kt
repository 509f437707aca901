/*
 * Formats an ErrorInfo's code and message into one log line and hands it to AppLogger under a
 * decoded tag.
 */
package app.liveroom

import app.error2.ErrorInfo
import app.util3.AppLogger
import app.text.StringObfuscator
import analytics.params.LogHelper as TextLogWriter
import builders.BuilderAppender

/**
 * The decoded prefix goes in first, then the code with a separator, and last the message, passed
 * with the logger and tag.
 */
val AnchorTaskProgressLogger: (ErrorInfo) -> Unit = { e ->
    val tag = StringObfuscator.decrypt("get\$Anc%hor&Tas'kPr(ogr)ess*Lis+t")
    val builder = StringBuilder()
    builder.append(StringObfuscator.decrypt("get\$Anc%hor&Tas'kPr(ogr)ess*Lis+t c,ode-="))
    BuilderAppender.appendValueThenText(builder, e.code, ",me\$ssa%ge=")
    TextLogWriter.appendAndLog(builder, e.message, AppLogger, tag)
}
