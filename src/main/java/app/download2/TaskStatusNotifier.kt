/*
 * Resolves a task's TaskInfo, first from a registered controller's currentTask and otherwise from
 * its history row via TaskInfo.TaskInfoFactory.create. It hands the result, or null when neither
 * exists, to the callback on the main dispatcher.
 */
package app.download2

import com.beltevik.lib.downloader.publish.TaskInfo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

object TaskStatusNotifier {
    suspend fun notifyTask(
        taskKey: String,
        callback: (TaskInfo?) -> Unit
    ) {
        val info = DownloadManager2.taskControllers[taskKey]?.currentTask
            ?: DownloadManager2.database.historyStore().findByTaskKey(taskKey)?.let(TaskInfo.TaskInfoFactory::create)
        withContext(Dispatchers.Main) {
            callback(info)
        }
    }

    /** [notifyTask], under the name the offline-resource sync observes a running download by. */
    suspend fun observe(taskKey: String, callback: (TaskInfo?) -> Unit) = notifyTask(taskKey, callback)
}
