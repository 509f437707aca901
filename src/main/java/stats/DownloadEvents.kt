package stats

import app.api.RequestSender

/** The download events under the names the http download task sends them by; see app.util.AppUtils. */
object DownloadEvents {
    /** A "download_data" event of [action] for the task, to be filled and sent by the caller. */
    @JvmStatic
    fun create(action: String, taskKey: String, url: String, source: String, referrer: String, type: String): RequestSender =
        app.util.AppUtils.buildDownloadRequest(action, taskKey, url, source, referrer, type)

    @JvmStatic
    fun reportSuccess(
        taskKey: String,
        url: String,
        totalLength: Long,
        duration: Long,
        downloadDuration: Long,
        retryCount: Int,
        source: String,
        referrer: String,
        type: String,
        mimeType: String
    ) = app.util.AppUtils.reportDownloadSuccess(
        taskKey, url, totalLength, duration, downloadDuration, retryCount, source, referrer, type, mimeType
    )
}
