package errors

import app.api.UrlRequestFactory
import app.cache3.ReportBuilder
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.downloader.exception.DownloadException
import com.beltevik.lib.downloader.exception.DownloadHttpException
import com.beltevik.lib.downloader.publish.TaskInfo

/**
 * The downloader's failure reports and the error a failed task stores. A failure is reported as
 * the download event ("download_data") whose action type is the kind of work that failed ("task",
 * "coroutine", "thread"), with the failure's text; the http download task, the download scopes and
 * the chunk job call it under their own names.
 */
object CallStateTransition {

    /** Set to stop the failure reports. */
    @JvmField
    var reportDisabled = false

    @JvmStatic
    fun isReportDisabled(): Boolean = reportDisabled

    @JvmStatic
    fun isDisabled(): Boolean = reportDisabled

    /** A failure report of [type] for [e], to be filled and sent by the caller. */
    @JvmStatic
    fun createEvent(type: String, e: Throwable?): ReportBuilder {
        val factory: UrlRequestFactory? = AppJoint.registry.find(UrlRequestFactory::class.java)
        checkNotNull(factory) { "Need impl " + UrlRequestFactory::class.java + " interface" }
        val event = factory.createRequest(AppUtils.stripNoiseChars("dow\$nlo%ad_&dat'a"))
        event.put(AppUtils.stripNoiseChars("act\$ion%_ty&pe"), type)
        event.put(AppUtils.stripNoiseChars("ite\$m_n%ame"), describe(e))
        return event
    }

    @JvmStatic
    fun createReport(type: String, e: Throwable?): ReportBuilder = createEvent(type, e)

    /**
     * Reports a chunk's http failure that it will retry: the chunk of task [taskId] at [position]
     * with [length] bytes, fetched from [url].
     */
    @JvmStatic
    fun onDownloadError(url: String?, taskId: String, position: Long, length: Long, e: Throwable?) {
        if (reportDisabled) return
        val event = createEvent("thread", e)
        event.put(AppUtils.stripNoiseChars("ite\$m_i%d"), taskId)
        event.put(AppUtils.stripNoiseChars("ite\$m_s%rc"), url ?: "")
        event.put(AppUtils.stripNoiseChars("ext\$0"), "$position-$length")
        event.reportAt(5)
    }

    /**
     * The code and text a task stores for [e]: the http status of an http failure, else -1 (the
     * downloader's mark for a failure without a status), and the failure's description.
     */
    @JvmStatic
    fun toErrorInfo(e: Throwable?): TaskInfo.ErrorInfo {
        val code = if (e is DownloadHttpException) e.httpCode else -1
        return TaskInfo.ErrorInfo(code, describe(e))
    }

    private fun describe(e: Throwable?): String = when (e) {
        null -> ""
        is DownloadException -> e.describe()
        else -> e.message ?: e.javaClass.simpleName
    }
}
