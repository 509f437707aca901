package app.pk.dialog

import app.analytics4.RoomReporter
import app.analytics4.AnalyticsEvent
import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import kotlin.jvm.internal.Lambda
import unnamed.FragmentedMp4Factory
import analytics.params.LogHelper

/**
 * Stateless, so a single object instance serves every failure.
 */
internal object PkAgainErrorHandler : Lambda<Unit>(1), Function1<ErrorInfo, Unit> {

    override operator fun invoke(error: ErrorInfo) {
        // A failure is reported with status 0 before logging. PkAgainSuccessHandler reports status
        // 1 for the same event on success.
        RoomReporter.reportPushRoom(true, AnalyticsEvent.Companion.PK_AGAIN_START, 0, error.code, "", error.message)

        val logger = AppLogger.instance
        val tag = AppUtils.stripNoiseChars("PKR\$oom%Aga&inD'ial(og")
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("cli\$ckA%gai&nPK' er(ror): c*ode+="))
        // Code and message are appended in order to one builder, then logged under the tag.
        FragmentedMp4Factory.appendFieldAndLabel(builder, error.code, " me\$ssa%ge=")
        // Appends the message and writes the built text to the logger
        LogHelper.appendAndLog(builder, error.message, logger, tag)
    }
}
