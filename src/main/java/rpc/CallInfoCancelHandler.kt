/*
 * Logs a warning, then cancels the given Job with a null cause; the incoming cause argument is
 * ignored.
 */
package rpc

import app.filter3.AppLog
import text.StringDecoder
import kotlinx.coroutines.Job

internal class CallInfoCancelHandler(private val cancelableRpcFlow: Job): (Throwable?)->Unit{
    override fun invoke(cause: Throwable?) {
        AppLog.warn(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Rep\$ort% wa&s c'anc(ele)d"))
        cancelableRpcFlow.cancel(null)
    }
}
