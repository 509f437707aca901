package rpc

import app.filter3.AppLog
import text.StringDecoder
import kotlinx.coroutines.Job

/**
 * AgoraReport cancellation callback: logs a warning, then cancels the given job without a cause.
 */
internal class EmptyReplyCancelHandler(private val cancelableRpcFlow: Job): (Throwable?)->Unit{
    override fun invoke(cause: Throwable?) {
        AppLog.warn(StringDecoder.decode("Pri\$vat%eRo&om"), StringDecoder.decode("Ago\$raR%epo&rt 'was( ca)nce*led"))
        cancelableRpcFlow.cancel(null)
    }
}
