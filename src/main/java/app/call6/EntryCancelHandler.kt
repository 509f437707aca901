/*
 * Runs as a cancellation callback: it logs a warning and cancels the wrapped network job.
 */
package app.call6

import app.filter3.AppLog
import app.text.StringDecoder
import kotlinx.coroutines.Job

class EntryCancelHandler(private val job: Job) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        AppLog.w(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ent\$ry %was& ca'nce(led"))
        // The job is cancelled with no cause, and the received one is dropped.
        job.cancel(null)
    }
}
