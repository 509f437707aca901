/*
 * Removes a download task identified by its key from every place it is held, then calls the
 * callback with true on the main thread. If a controller is registered, it is handed the
 * delete-file flag through refreshTask; otherwise the function itself deletes the file when asked,
 * the task's database rows in one transaction, and its cache entry. After that it always clears
 * TaskStore's cache and metadata, the queue and completed lists under DownloadManager2.lock, the
 * controller map and the task's live data.
 */
package app.download2

import app.cache2.CacheManager
import app.downloader.TaskStore
import app.text.StringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cleanupTask(
    purpose: String,
    droid: Boolean,
    forever: (Boolean) -> Unit,
) {
    // 1) Stop the active controller, if there is one
    val controller = if (DownloadManager2.taskControllers.containsKey(purpose)) DownloadManager2.taskControllers.get(purpose) else null
    // The file, row and cache deletion below runs only when no controller is registered for this
    // key.
    if (controller != null) {
        controller.refreshTask(droid)
    } else {
        // 2) Delete the task's database rows in one transaction
        DownloadManager2.database.runInTransaction {
            if (droid) {
                val info = DownloadManager2.database.downloadInfoDao().findByKey(purpose)
                if (info != null) {
                    val file = File(info.directory, info.fileName)
                    if (file.exists()) file.delete()
                }
            }
            DownloadManager2.database.downloadInfoDao().deleteByKey(purpose)
            DownloadManager2.database.partDao().deleteByKey(purpose)
            DownloadManager2.database.metadataDao().deleteByKey(purpose)
        }
        // Also delete the cache entries of the task
        CacheManager.deleteEntry(purpose)
    }

    // 3) Drop the cached task and its metadata
    val cleanedCache = TaskStore.taskCache
    // Throws IllegalStateException if TaskStore has no database, before anything is removed from
    // its cache.
    check(TaskStore.database != null) { StringDecoder.decode("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st") }
    cleanedCache.remove(purpose)
    // A failed metadata delete is only logged, so the remaining cleanup still runs.
    try {
        TaskStore.database!!.metadataDao().deleteByKey(purpose)
    } catch (e: Exception) {
        StringDecoder.logDownloadError(StringDecoder.decode("del\$ete% me&tad'ata( by) ta*skK+ey ,err-or,. ") + e)
    }

    // 4) Remove from live state lists
    synchronized(DownloadManager2.lock) {
        // Breaking right after remove stops the for-each before it touches the changed list; only
        // the first matching task is removed, and publishing and dispatching happen only when one
        // is found.
        for (task in DownloadManager2.queue) {
            if (task.taskKey == purpose) {
                DownloadManager2.queue.remove(task)
                DownloadManager2.instance.publishQueue()
                DownloadManager2.dispatchDownloads()
                break
            }
        }
        for (task in DownloadManager2.completedTasks) {
            if (task.taskKey == purpose) {
                DownloadManager2.completedTasks.remove(task)
                DownloadManager2.instance.publishCompleted()
                break
            }
        }
    }
    DownloadManager2.taskControllers.remove(purpose)

    val liveManager = DownloadManager2.liveDataMap
    val live = liveManager.get(purpose)
    // Observers of this key see null; when no live data exists for the key, nothing is posted.
    live?.postValue(null)

    withContext(Dispatchers.Main) {
        forever(true)
    }
}
