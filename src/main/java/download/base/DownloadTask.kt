/*
 * Wraps one DownloadInfo record as a controllable download task whose TaskInfo snapshot is built
 * once from that record and reported to a listener. Status changes from persist, cancel and pause
 * all go through updateStatus, which mutates the shared request and taskInfo objects on a
 * background coroutine, saves the record, then notifies the listener. refreshTask moves the record
 * into the history store and can remove the downloaded file.
 */
package download.base

import app.download.db.DownloadInfo
import app.download2.DownloadScopes
import app.download2.TaskCallback as TaskStatusListener
import app.services.AppServices
import app.text.stripNoiseChars
import com.beltevik.lib.downloader.db.DownloadDatabase
import com.beltevik.lib.downloader.publish.TaskInfo
import files.deleteFileFully
import kotlinx.coroutines.launch
import java.io.File

class DownloadTask(
    val request: DownloadInfo,
    listener: TaskStatusListener,
    database: DownloadDatabase
): DownloadTaskBaseImpl(listener,database) {
    val taskInfo: TaskInfo = TaskInfo.getDefaultTaskInfo(request)

    override fun getCurrentTask(): TaskInfo = taskInfo

    /**
     * contentType is also where updateStatus writes the status string, so this id changes after
     * each status update.
     */
    override fun getTaskId(): String = request.contentType

    override suspend fun refreshTask(deleteFile:Boolean) = database.run {
        val downloadInfo = request
        // Thread records are keyed by the download URL, and history records are saved from the
        // same request object.
        threadStore().deleteByKey(downloadInfo.downloadUrl)
        historyStore().save(downloadInfo)
        if(deleteFile){
            // The file path is rebuilt from directory plus fileName and is deleted only if it
            // exists.
            val file = File(downloadInfo.directory,downloadInfo.fileName)
            if(file.exists()){
                AppServices.getContext().deleteFileFully(file)
            }
        }
    }
    override fun persist() {
        updateStatus("PAU\$SE".stripNoiseChars())
    }

    override fun cancel() {
        updateStatus("PEN\$DIN%G".stripNoiseChars())
    }

    override fun pause() {
        updateStatus("STA\$RT".stripNoiseChars())
    }
    fun updateStatus(status: String){
        // This runs asynchronously, so callers return before the record is saved or the listener
        // is told.
        DownloadScopes.defaultScope.launch {
            val downloadInfo = request
            when (status) {
                "START", "SUCCESS" -> {
                    // Only these two statuses stamp assignDate with the current time; other
                    // statuses keep the old value.
                    downloadInfo.assignDate = System.currentTimeMillis()
                }
            }
            downloadInfo.etag = null
            downloadInfo.errorReason = 0
            downloadInfo.contentType = status
            taskInfo.detail=null
            taskInfo.progress = status
            // Saving comes before onTask, so a listener reading the store sees the new status.
            saveTask(downloadInfo)
            listener.onTask(taskInfo)
        }
    }
}
