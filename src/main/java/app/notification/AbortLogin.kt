/*
 * Works as a failure handler taking a Throwable: it aborts the login manager's pending login
 * future, clears that reference, then logs and reports an analytics event, ignoring the reason.
 */
package app.notification

import app.analytics.EventLogger
import analytics.sender.report
import app.util3.AppLogger
import util.AppUtils

class AbortLogin(private val session: NimLoginManager) : (Throwable) -> Unit {
    override fun invoke(reason: Throwable) {
        session.loginFuture?.abort()
        session.loginFuture = null
        AppLogger.info(
            AppUtils.stripNoiseChars("Nim\$Log%in"),
            AppUtils.stripNoiseChars("nim\$Log%in &abo'rt")
        )
        EventLogger(AppUtils.stripNoiseChars("nim\$_lo%gin&_ab'ort")).report()
    }
}
