package app.download3

import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.chatroom.CallUiHelper
import app.device2.JsonUtils
import app.device2.NetworkUtils
import app.download.db.DownloadInfo
import app.download2.DownloadManager2 as DownloadManagerV2
import app.download2.HttpDownloadTask
import app.downloader.ConnectivityState
import app.downloader.DownloaderConfig
import app.downloader.NetworkStateCallback
import app.cache3.ReportBuilder
import app.services.AppServices
import text.StringDecoder
import tracking.TrackEvent

/**
 * App downloads.
 *
 * @see MultiThreadTaskInfo
 */
object DownloadManager2 {

    /**
     * startTask and launchTask throw IllegalStateException until this is true.
     */
    @JvmField
    var initialized: Boolean = false

    /**
     * Runs on first access to this object. It stores the context, registers for network changes
     * and seeds the current network state. A failed registration is only logged, so the state is
     * still seeded.
     */
    init {
        ConnectivityState.appContext = AppServices.getContext()
        val builder = NetworkRequest.Builder()
        val request = builder.build()
        val connectivityManager = ConnectivityState.appContext.getSystemService(StringDecoder.stripNoiseChars("con\$nec%tiv&ity")) as ConnectivityManager
        try {
            connectivityManager.registerNetworkCallback(request, NetworkStateCallback(ConnectivityState.appContext))
        } catch (e: Exception) {
            AppServices.interfaceImpl.e(StringDecoder.stripNoiseChars("Net\$wor%kMo&nit'or"), StringDecoder.stripNoiseChars("reg\$Net%Cal&lba'ck (err)or,* ") + e)
        }
        // With no network available, a fixed marker is stored instead of a queried type.
        // wifiConnected is true only when the type equals "wifi".
        ConnectivityState.networkType = if (NetworkUtils.isNetworkAvailable(ConnectivityState.appContext)) NetworkUtils.getNetworkType(ConnectivityState.appContext) else StringDecoder.stripNoiseChars("not\$_ne%t")
        ConnectivityState.wifiConnected = "wifi" == ConnectivityState.networkType
    }

    /**
     * Starts the registered task for [taskKey] when a slot is free or [executeNow] is set;
     * otherwise it is left alone if a START for it is already queued.
     */
    fun startTask(taskKey: String, executeNow: Boolean) {
        checkConfigured()
        StringDecoder.logDownloadInfo(StringDecoder.stripNoiseChars("Dow\$nlo%adM&ang'er (sta)rtT*ask+ = ") + taskKey)
        // A key with no registered controller is ignored without any error.
        if (DownloadManagerV2.taskControllers.containsKey(taskKey)) {
            val controller = DownloadManagerV2.taskControllers[taskKey]
            // When fewer than threadCount tasks are active, the controller gets pause() directly.
            // At capacity, executeNow first calls pauseLastActive().
            if (DownloadManagerV2.countActive() < DownloaderConfig.threadCount) {
                controller!!.pause()
            } else {
                if (executeNow) {
                    DownloadManagerV2.pauseLastActive()
                    controller!!.pause()
                } else {
                    // A queued START entry for the same key means the task is already waiting, so
                    // it is left untouched and cancel() is skipped.
                    var add = true
                    for (pendingTaskInfo in DownloadManagerV2.queue) {
                        if (taskKey == pendingTaskInfo.taskKey && "START" == pendingTaskInfo.progress) {
                            add = false
                            break
                        }
                    }
                    if (add) {
                        controller!!.cancel()
                    }
                }
            }
        }
    }

    /**
     * Registers a download task for [taskInfo] unless one with the same key exists,
     * and starts it when a slot is free or [forceStart] is set.
     */
    fun launchTask(taskInfo: MultiThreadTaskInfo, forceStart: Boolean) {
        checkConfigured()
        StringDecoder.logDownloadInfo(StringDecoder.stripNoiseChars("Dow\$nlo%adM&ang'er (lau)nch*Tas+k =, ") + taskInfo)
        val key = taskInfo.url.url
        val taskKey: String?
        if ((taskInfo as Any) is BaseTaskInfo) {
            taskKey = null
        } else {
            taskKey = CallUiHelper.cachedProvider!!.keyFor(taskInfo.url)
        }
        // Holding the lock makes the check and the insert atomic, so two concurrent launches of
        // one key create only one task.
        synchronized(DownloadManagerV2.lock) {
            if (!DownloadManagerV2.taskControllers.containsKey(taskKey)) {
                val time = System.currentTimeMillis()
                val infoJson = JsonUtils.gson.toJson(taskInfo.extInfo)
                val rangeAlign = DownloaderConfig.isRangeAlignHost(key)
                val rangeAlignLength = DownloaderConfig.getRangeAlignLength()
                // The new record starts in the pending state, and both timestamp slots hold the
                // same launch time.
                val taskEntity = DownloadInfo(
                    taskKey!!, taskInfo.url, taskInfo.parentDir.absolutePath,
                    taskInfo.fileName, taskInfo.threadCount, true,
                    StringDecoder.stripNoiseChars("PEN\$DIN%G"), -1L, StringDecoder.stripNoiseChars(""),
                    0, null, time, time, 0, 0L, rangeAlign,
                    rangeAlignLength, infoJson, taskInfo.source, taskInfo.referer
                )
                val downloadTask = HttpDownloadTask(taskEntity, DownloadManagerV2.taskListener, DownloadManagerV2.database)
                val reportRequest = ReportBuilder.buildDownloadRequest(
                    StringDecoder.stripNoiseChars("lau\$nch"),
                    taskKey,
                    key,
                    taskInfo.source,
                    taskInfo.referer,
                    StringDecoder.stripNoiseChars("htt\$p")
                ) as TrackEvent
                reportRequest.addParams(StringDecoder.stripNoiseChars("sha\$re_%typ&e"), false.toString())
                reportRequest.autoTrack()
                DownloadManagerV2.taskControllers[taskKey] = downloadTask
                // Same slot rule as startTask. Below threadCount the task gets pause(). At
                // capacity, forceStart first calls pauseLastActive(), otherwise the task gets
                // cancel().
                if (DownloadManagerV2.countActive() < DownloaderConfig.threadCount) {
                    downloadTask.pause()
                } else {
                    if (forceStart) {
                        DownloadManagerV2.pauseLastActive()
                        downloadTask.pause()
                    }
                    else {
                        downloadTask.cancel()
                    }
                }
            }
        }
    }

    /**
     * The downloader's config method (the one [checkConfigured] asks to be called first), which
     * the tree didn't hold: the first access has already set up the context and the network state
     * (init), so it marks the manager configured; the download settings stay DownloaderConfig's
     * (its defaults, and the remote config's values as read).
     */
    @JvmStatic
    fun config() {
        initialized = true
    }

    /** Throws unless the download manager is configured (the download starters check first). */
    fun checkConfigured() {
        if (!initialized) {
            throw IllegalStateException(StringDecoder.stripNoiseChars("Ple\$ase% ca&ll 'con(fig) me*tho+d f,irs-t!!.!"))
        }
    }

}
