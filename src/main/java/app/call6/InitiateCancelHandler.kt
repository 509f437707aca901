package app.call6

import app.filter3.AppLog
import app.text.StringDecoder
import kotlinx.coroutines.Job

/**
 * Cancels the launcher job of an initiate call when the awaiting coroutine is cancelled; the cause
 * is ignored.
 */
class InitiateCancelHandler(private val job: Job) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        AppLog.w(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Pri\$vat%eRo&om.'Ini(tia)te"))
        job.cancel(null)
    }
}
