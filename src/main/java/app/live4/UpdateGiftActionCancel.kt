/*
 * Cancellation handler that logs a warning and cancels the held Job, whatever cause it is given.
 */
package app.live4

import app.filter3.AppLog
import app.text.AppUtils
import kotlinx.coroutines.Job

internal class UpdateGiftActionCancel(private val job: Job) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        AppLog.warn(AppUtils.decode("Liv\$eCo%re"), AppUtils.decode("Upd\$ate%Gif&tAc'tio(n w)as *can+cel,ed"))

        job.cancel(null)
    }
}
