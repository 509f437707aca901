/*
 * Formats an ErrorInfo's message and code into one log line, message first, and logs it through
 * AppLogger under a decoded tag.
 */
package app.liveroom

import app.error2.ErrorInfo
import app.util3.AppLogger
import analytics.params.LogHelper as LogWriter
import app.text.StringObfuscator
import builders.BuilderAppender

/**
 * The order is the reverse of the anchor-task logger: the message follows the prefix and the code
 * comes last.
 */
val GameRewardErrorLogger: (ErrorInfo) -> Unit = { e ->
    val tag = StringObfuscator.decrypt("Pla\$yGa%meR&ewa'rdV(iew)Mod*el")
    val builder = StringBuilder()
    builder.append(StringObfuscator.decrypt("get\$Gam%eRe&war'dIn(fo )onE*rro+r m,ess-age.="))
    BuilderAppender.appendValueThenText(builder, e.message, " co\$de=")
    LogWriter.appendAndLog(builder, e.code, AppLogger, tag)
}
