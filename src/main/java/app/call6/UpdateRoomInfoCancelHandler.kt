/*
 * Runs as a cancellation callback: it logs a warning and cancels the wrapped network job.
 */
package app.call6

import app.filter3.AppLog
import app.text.StringDecoder
import kotlinx.coroutines.Job

class UpdateRoomInfoCancelHandler(private val job: Job) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        AppLog.w(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Upd\$ate%Roo&mIn'fo (was) ca*nce+led"))
        // The job is cancelled without a cause, and the received cause is not forwarded.
        job.cancel(null)
    }
}
