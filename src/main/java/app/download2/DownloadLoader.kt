/*
 * Rebuilds download state from the history table. Rows in the six listed states become task
 * controllers in DownloadManager2.taskControllers, and their TaskInfo objects join the queue.
 * Dispatch, queue publishing and the ready signal then follow, in that order.
 */
package app.download2

import app.download.error.DownloadException2
import app.text.StringDecoder.AppUtils
import com.beltevik.lib.downloader.publish.TaskInfo
import download.base.DownloadTask
import download.base.LazyLists

object DownloadLoader {
    suspend fun loadCompletedTasks() {
        // Each state passes through AppUtils.stripNoiseChars before the query. A null result skips
        // all the work below, so ready stays closed.
        val tasks =
            DownloadManager2.database.historyStore().queryByStates(
                AppUtils.stripNoiseChars("STA\$RT"),
                AppUtils.stripNoiseChars("PAU\$SE"),
                AppUtils.stripNoiseChars("PEN\$DIN%G"),
                AppUtils.stripNoiseChars("ERR\$OR"),
                AppUtils.stripNoiseChars("RET\$RY"),
                AppUtils.stripNoiseChars("WAI\$T_N%ETW&ORK")
            )
        AppUtils.logDownloadInfo(AppUtils.stripNoiseChars("loa\$dDo%wnl&oad'Tas(kFr)omD*b l+oad,Cou-nt .= ") + tasks?.size)
        if (tasks != null) {
            val list = ArrayList<TaskInfo>(tasks.size)
            for (entity in tasks) {
                try {
                    // Rows stored in an active state (see isActiveState) are given a new state
                    // before their controller is built.
                    if (DownloadManager2.isActiveState(entity.contentType)) {
                        entity.contentType = AppUtils.stripNoiseChars("PEN\$DIN%G")
                    }
                    // Only the BitTorrent MIME type selects DownloadTask, which is also kept in
                    // LazyLists.torrentTasks; every other row becomes an HttpDownloadTask.
                    val status = entity.errorCode == "application/x-bittorrent"
                    val url = entity.downloadUrl
                    val task =
                        if (status) {
                            DownloadTask(
                                entity,
                                DownloadManager2.taskListener,
                                DownloadManager2.database
                            ).apply {
                                LazyLists.torrentTasks.add(this)
                            }
                        } else {
                            HttpDownloadTask(
                                entity,
                                DownloadManager2.taskListener,
                                DownloadManager2.database
                            ).also { httpTask ->
                                if (entity.contentType == "SUCCESS") {
                                    httpTask.currentTask.speed = entity.contentLength
                                } else {
                                    // Unfinished rows get the sum of time over this URL's file
                                    // rows as their speed, e.g. 100 and 250 give 350; a null query
                                    // result gives 0.
                                    httpTask.currentTask.speed = DownloadManager2.database
                                        .fileStore()
                                        .queryByUrl(url)?.sumOf { file -> file.time } ?: 0L
                                }
                            }
                        }
                    synchronized(DownloadManager2.lock) {
                        DownloadManager2.taskControllers[url] = task
                    }
                    list.add(task.currentTask)
                } catch (ex: Throwable) {
                    // One failure aborts the whole load: controllers already registered stay in
                    // the map, but nothing is queued, dispatched or signalled.
                    throw DownloadException2(entity.uri.toFileUrl(), ex)
                }
            }
            // ready.open() runs only after the queue is filled, dispatched and published.
            synchronized(DownloadManager2.lock) {
                DownloadManager2.queue.addAll(list)
            }
                DownloadManager2.dispatchDownloads()
                DownloadManager2.publishQueue()
            DownloadManager2.ready.open()
        }
    }
}
