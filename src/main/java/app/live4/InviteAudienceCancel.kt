/*
 * Cancellation handler that, whatever cause it receives, logs a warning and then cancels the Job
 * it was built with.
 */
package app.live4

import app.filter3.AppLog
import app.text.AppUtils
import kotlinx.coroutines.Job

internal class InviteAudienceCancel(private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        AppLog.warn(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Inv\$ite%Aud&ien'ceG(ive)Sup*erL+uck,yGi-ft .was/ ca0nce1led"))

        job.cancel(null)
    }
}
