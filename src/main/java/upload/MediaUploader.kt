package upload

import androidx.lifecycle.MutableLiveData
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus
import com.luck.picture.lib.entity.LocalMedia
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import state.UploadState

/**
 * The uploads of the media picked for a moment, one task per medium (keyed by [keyOf]); each goes
 * through UploadUtil.uploadMedia, and the [listeners] hear when one ends.
 */
object MediaUploader {

    /** Hears a task's end (its state is then UPLOADED or FAILED). */
    interface Listener {
        fun onUploadChanged(task: Task)
    }

    class Task(val key: String, val media: LocalMedia) {
        var job: Job? = null
        var state: UploadState = UploadState.UPLOADING
        var attach: ContentAttach? = null
    }

    @JvmField
    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    @JvmField
    val tasks: MutableMap<String, Task> = LinkedHashMap()

    /** A medium's key: its file path (the Q copy, else the real path, else the path). */
    @JvmStatic
    fun keyOf(media: LocalMedia): String = media.b5() ?: media.fA() ?: media.e8() ?: media.toString()

    /** Starts the upload of a medium (again, if it ran before); called on the main thread. */
    @JvmStatic
    fun upload(media: LocalMedia): Task {
        val key = keyOf(media)
        tasks[key]?.job?.cancel(null)
        val task = Task(key, media)
        val job = SupervisorJob()
        task.job = job
        tasks[key] = task
        val result = object : MutableLiveData<UploadStatus>() {
            override fun setValue(value: UploadStatus?) {
                super.setValue(value)
                if (value != null) finish(task, value)
            }
        }
        UploadUtil.uploadMedia(media, CoroutineScope(Dispatchers.Main + job), result)
        return task
    }

    private fun finish(task: Task, status: UploadStatus) {
        task.state = if (status.isSuccess) UploadState.UPLOADED else UploadState.FAILED
        task.attach = status.attach
        listeners.forEach { it.onUploadChanged(task) }
    }
}
