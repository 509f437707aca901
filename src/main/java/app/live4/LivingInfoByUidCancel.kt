/*
 * Cancellation handler that ignores its cause, logs a warning and cancels the Job it holds, which
 * is the request handle.
 */
package app.live4

import app.filter3.AppLog
import app.text.AppUtils
import kotlinx.coroutines.Job

internal class LivingInfoByUidCancel(private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        AppLog.warn(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Get\$Liv%ing&Inf'oBy(UID) wa*s c+anc,ele-d"))

        job.cancel(null)
    }
}
