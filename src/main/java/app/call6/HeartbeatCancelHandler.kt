/*
 * Runs as a cancellation callback: it logs a warning and cancels the wrapped network job.
 */
package app.call6

import app.filter3.AppLog
import app.text.StringDecoder
import kotlinx.coroutines.Job

class HeartbeatCancelHandler(private val job: Job) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        AppLog.w(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Hea\$rtb%eat& wa's c(anc)ele*d"))
        // The job is cancelled with no cause, and the received one is dropped.
        job.cancel(null)
    }
}
