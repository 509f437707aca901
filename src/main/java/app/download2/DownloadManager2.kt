/*
 * Holds the process-wide download state: a queue of unfinished TaskInfo objects, a newest-first
 * completed list and a map of task controllers, all guarded by lock. Updates arrive through
 * TaskStatusListener.onTask, which moves a task between the two lists, calls dispatchDownloads so
 * the active count tracks DownloaderConfig.threadCount, and publishes list copies. The LiveData
 * holders are created lazily under the object's own monitor rather than lock.
 */
package app.download2

import android.os.ConditionVariable
import androidx.lifecycle.MutableLiveData
import app.downloader.ConnectivityState
import app.downloader.DownloaderConfig
import app.services.AppServices
import app.text.StringDecoder.AppUtils
import com.beltevik.lib.downloader.db.DownloadDatabase
import com.beltevik.lib.downloader.publish.TaskInfo
import kii.dq_2
import kotlinx.coroutines.launch

object DownloadManager2 {
    /** The manager itself, under the name the cleanup calls it by. */
    @JvmField val instance: DownloadManager2 = this
    /**
     * Guards queue, completedTasks and taskControllers. JVM monitors are reentrant, so
     * dispatchDownloads and countActive can take it again from inside onTask.
     */
    @JvmField
    val lock = Any()
    /**
     * Keyed by a string: DownloadLoader stores controllers by download URL, while the lookups here
     * use TaskInfo.taskKey.
     */
    @JvmField
    internal val taskControllers = HashMap<String, DownloadTaskBase>()
    @JvmField
    internal val queue = ArrayList<TaskInfo>(4)
    @JvmField
    internal val ready = ConditionVariable()
    @JvmField
    internal val completedTasks = ArrayList<TaskInfo>(8)
    lateinit var database: DownloadDatabase
    @JvmField
    internal val taskListener = TaskStatusListener()
    /**
     * The map is created on the first read of liveDataMap. onTask posts only to keys already
     * present and never adds entries.
     */
    private val liveDataMapLazy = lazy { HashMap<String, MutableLiveData<TaskInfo>>() }
    @JvmField
    var completedLive: MutableLiveData<List<TaskInfo>>? = null
    @JvmField
    var queueLive: MutableLiveData<List<TaskInfo>>? = null
    @JvmStatic
    val liveDataMap: HashMap<String, MutableLiveData<TaskInfo>> by liveDataMapLazy
    private val networkListener = object : ConnectivityState.NetworkListener {
        // Acts on each queued task whose controller's getTaskId() equals WAIT_NETWORK. With
        // sdkEnabled, a missing appContext throws, and Wi-Fi triggers pause() before moving on to
        // the next task. Without sdkEnabled, any connection triggers pause().
        override fun onAvailable() {
            synchronized(lock) {
                queue.forEach { info ->
                    taskControllers[info.taskKey]?.let { taskController ->
                        if (taskController.getTaskId() == "WAIT_NETWORK") {
                            if (DownloaderConfig.sdkEnabled) {
                                if (ConnectivityState.appContext == null) {
                                    throw IllegalStateException(AppUtils.stripNoiseChars("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st!-!"))
                                }
                                if (ConnectivityState.wifiConnected) {
                                    taskController.pause()
                                    return@forEach
                                }
                            }
                            if (!DownloaderConfig.sdkEnabled && ConnectivityState.isConnected()) {
                                taskController.pause()
                            }
                        }
                    }
                }
            }
        }

        override fun onLost() {

        }
    }
    /**
     * Only START, RETRY and WAIT_NETWORK count as active; every other state, PENDING included, is
     * idle for dispatching and counting.
     */
    @JvmStatic
    fun isActiveState(
        state: String
    ): Boolean {
        return state == "START" || state == "RETRY" || state == "WAIT_NETWORK"
    }

    internal class TaskStatusListener : TaskCallback {
        /**
         * Posts to the task's own LiveData if one is registered. Then, under lock, a SUCCESS task
         * goes to the front of completedTasks and leaves the queue. Any other state is inserted at
         * the queue front, or replaced in place if already present. contains and indexOf rely on
         * TaskInfo.equals.
         */
        override fun onTask(taskInfo: TaskInfo) {
            val key = taskInfo.taskKey
            if (liveDataMap.containsKey(key)) {
                liveDataMap[key]?.postValue(taskInfo)
            }
            synchronized(lock) {
                if (taskInfo.progress == "SUCCESS") {
                    if (!completedTasks.contains(taskInfo)) {
                        completedTasks.add(0, taskInfo)
                    }
                    publishCompleted()
                    if (queue.contains(taskInfo)) {
                        queue.remove(taskInfo)
                    }
                } else {
                    if (!queue.contains(taskInfo)) {
                        queue.add(0, taskInfo)
                    } else {
                        queue[queue.indexOf(taskInfo)] = taskInfo
                    }
                }
                // The matched states come from AppUtils.stripNoiseChars. The three-value branch
                // re-runs dispatchDownloads, and the single-value branch re-sorts the queue with
                // TaskComparator.
                when (taskInfo.progress) {
                    AppUtils.stripNoiseChars("SUC\$CES%S"), AppUtils.stripNoiseChars("ERR\$OR"), AppUtils.stripNoiseChars("PAU\$SE") -> {
                        dispatchDownloads()
                    }
                    AppUtils.stripNoiseChars("STA\$RT") -> {
                        queue.sortWith(TaskComparator.INSTANCE)
                    }
                }
            }
            publishQueue()
        }
    }
    /**
     * Works from threadCount minus the active count. With 3 threads and 1 active, pause() is
     * called on up to 2 PENDING controllers from the queue front. With 5 active, cancel() is
     * called on 2 active ones from the back. The counter moves even when no controller exists for
     * a key.
     */
    @JvmStatic
    fun dispatchDownloads() {
        var downloadCount =
            DownloaderConfig.threadCount - countActive()
        AppServices.interfaceImpl.d(
            AppUtils.stripNoiseChars("Dow\$nlo%adD&isp'atc(her"),
            AppUtils.stripNoiseChars("con\$fig%Max&Dow'nlo(adT)ask*=") + DownloaderConfig.threadCount + AppUtils.stripNoiseChars(", ") + AppUtils.stripNoiseChars("dow\$nlo%adS&tar'tCo(unt)=") + countActive()
        )
        synchronized(lock) {
            if (downloadCount > 0) {
                for (info in queue) {
                    if (info.progress == "PENDING" && downloadCount > 0) {
                        taskControllers[info.taskKey]?.apply { pause() }
                        downloadCount--
                    }
                    if (downloadCount == 0) {
                        break
                    }
                }
            } else if (downloadCount < 0) {
                // 任务总数少了，暂停多余的
                for (index in queue.size - 1 downTo 0) {
                    val info = queue[index]
                    if (isActiveState(info.progress) && downloadCount < 0) {
                        taskControllers[info.taskKey]?.apply { cancel() }
                        downloadCount++
                    }
                    // 减少到与配置一致为止
                    if (downloadCount == 0) {
                        break
                    }
                }
            }
        }
    }
    /**
     * Walks the queue from the back and cancels only the first active task found. It returns at
     * that task even when no controller is registered for it.
     */
    @JvmStatic
    fun pauseLastActive() {
        synchronized(lock) {
            for (index in queue.size - 1 downTo 0) {
                queue[index].apply {
                    if (isActiveState(progress)) {
                        // 尝试暂停
                        taskControllers[taskKey]?.cancel()
                        return
                    }
                }
            }
        }
    }
    @JvmStatic
    fun countActive(): Int {
        var downloadCount = 0
        synchronized(lock) {
            queue.forEach {
                downloadCount += if (isActiveState(it.progress)) {
                    1
                } else {
                    0
                }
            }
        }
        return downloadCount
    }

    /**
     * The first call creates completedLive and either launches DownloadLoader.loadCompletedTasks
     * in the download scope, if completedTasks is empty, or posts a copy. Every call then posts a
     * fresh copy; postValue keeps only the latest pending value.
     */
    fun publishCompleted() {
        synchronized(this) {
            val liveData = if (completedLive != null) {
                completedLive!!
            } else {
                MutableLiveData<List<TaskInfo>>().also {
                    val tasks = completedTasks
                    if (tasks.isEmpty()) {
                        // Nothing cached yet: fill the list in the background
                        DownloadScopes.getDownloadScope().launch {
                            DownloadLoader.loadCompletedTasks()
                        }
                    } else {
                        it.postValue(tasks.toList())
                    }
                    completedLive = it
                }
            }
            liveData
        }.postValue(completedTasks.toList())
    }

    /**
     * Copies the queue under lock and releases it before taking this object's monitor, so the two
     * are not held together here.
     */
    internal fun publishQueue() {
        val snapshot = synchronized(lock) { queue.toList() }
        synchronized(this) {
            val liveData = if (queueLive != null) {
                queueLive!!
            } else {
                MutableLiveData<List<TaskInfo>>().also {
                    it.postValue(snapshot)
                    queueLive = it
                }
            }
            liveData
        }.postValue(snapshot)
    }

}
