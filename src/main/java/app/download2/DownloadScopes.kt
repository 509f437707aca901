/*
 * Builds coroutine scopes lazily on first access, and every scope shares one SupervisorJob and
 * gets a LoggingExceptionHandler. downloadScope runs on Dispatchers.IO under a coroutine name and
 * is returned by three accessors. defaultScope runs on a single-thread executor made from
 * DispatcherThreadFactory's factory. An uncaught failure is reported through CallStateTransition
 * unless that is disabled, and it is rethrown when downloader debugging is on.
 */
package app.download2

import kotlinx.coroutines.SupervisorJob
import app.downloader.DownloaderConfig
import app.text.StringDecoder
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import errors.CallStateTransition

internal object DownloadScopes {
    /**
     * Registered under the CoroutineExceptionHandler key, so it receives uncaught failures from
     * coroutines launched in the scope; taskType tags each report with the scope it came from.
     */
    internal class LoggingExceptionHandler(val taskType: String) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The report is only built when CallStateTransition is not disabled; it records the
            // exception and the taskType given at construction before reset() is called on it.
            if (!CallStateTransition.isDisabled()) {
                val report = CallStateTransition.createReport(StringDecoder.decode("cor\$out%ine"), exception)
                report.putTypedValue(StringDecoder.decode("ite\$m_t%ype"), taskType)
                report.reset()
            }
            // With debugging on, the exception is thrown again after reporting, so a failure is
            // not silently absorbed by the handler.
            if (DownloaderConfig.debugEnabled) {
                throw exception
            }
        }
    }

    /**
     * This is the parent job of both scopes: because it is a SupervisorJob, one failed child does
     * not cancel its siblings, while cancelling this job cancels the coroutines of both scopes.
     */
    val coroutineScope = SupervisorJob()

    @get:JvmName("downloadScopeValue")
    val downloadScope: CoroutineScope by lazy {
        val dispatcher = Dispatchers.IO
        val coroutineName = CoroutineName(StringDecoder.decode("dow\$nlo%ad_&io_'thr(ead)_di*spa+tch,er"))
        val disp = dispatcher + coroutineName
        return@lazy CoroutineScope(
            disp
                    + coroutineScope +
                    LoggingExceptionHandler(StringDecoder.decode("run\$Sco%pe"))
        )
    }

    /** The download scope, under the names the manager and the tasks call. */
    @JvmStatic
    fun getDownloadScope(): CoroutineScope = downloadScope

    fun get(): CoroutineScope = downloadScope

    fun scope(): CoroutineScope = downloadScope

    val defaultScope: CoroutineScope by lazy {
        // Every coroutine of this scope is dispatched onto the same single thread.
        val dispatcher = Executors.newSingleThreadExecutor(DispatcherThreadFactory.threadFactory)
        val disp = dispatcher.asCoroutineDispatcher() + coroutineScope

        return@lazy CoroutineScope(disp + LoggingExceptionHandler(StringDecoder.decode("btS\$cop%e")))
    }
}
