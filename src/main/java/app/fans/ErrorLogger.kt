/*
 * Builds one log line from an ErrorInfo, with the decoded prefix, the error message and then the
 * code in that order, and hands it to AppLogger under a decoded tag.
 */
package app.fans

import Builders.BooleanAppender
import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import unnamed.FragmentedMp4Factory

object ErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val logger = AppLogger
        val tag = AppUtils.decode("Par\$tyR%oom&Pro'fil(eFr)agm*ent")
        val builder = StringBuilder()
        builder.append(AppUtils.decode("onE\$rro%r m&ess'age(="))
        FragmentedMp4Factory.appendWithSuffix(builder, error.message, ",co\$de=")
        // The builder must already hold the prefix and message here, since the code is added last.
        BooleanAppender.appendAndLog(builder, error.code, logger, tag)
    }
}
