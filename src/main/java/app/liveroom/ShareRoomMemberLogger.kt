/*
 * Error listener that writes a failure to the app log. It starts a builder with a decoded label,
 * appends the error code with a message label, and passes the builder and the error message to the
 * log helper under a decoded tag.
 */
package app.liveroom

import analytics.params.LogHelper as BuilderLog
import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import unnamed.FragmentedMp4Factory

object ShareRoomMemberLogger: Function1<ErrorInfo, Unit> {

    override fun invoke(error: ErrorInfo) {
        val tag = AppUtils.decode("Roo\$mSu%per&Win'Vie(wMo)del")
        val builder = StringBuilder()
        builder.append(AppUtils.decode("sha\$reM%sgT&oRo'omM(emb)er *cod+e="))
        FragmentedMp4Factory.appendLabeled(builder, error.code, " me\$ssa%ge=")
        BuilderLog.log(builder, error.message, AppLogger, tag)

    }
}
