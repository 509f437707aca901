package core

import app.datasource.DownloadSource
import app.download.db.MetadataInfo
import app.download3.DownloadRequest
import app.downloader.TaskStore
import com.beltevik.lib.downloader.db.DownloadDatabase

/** The response headers of downloads, under the names the http download task uses; see TaskStore. */
object HeaderCache {
    val storage: DownloadDatabase? get() = TaskStore.database

    fun put(request: DownloadRequest, response: DownloadSource.ResponseInfo2) = TaskStore.updateTask(request, response)

    fun get(request: DownloadRequest): MetadataInfo? = TaskStore.findByRequest(request)

    fun contentLength(request: DownloadRequest): Long = TaskStore.getTotalLength(request)
}
