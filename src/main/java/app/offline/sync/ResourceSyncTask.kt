/*
 * Decides whether one offline project should be synced and, if so, runs a five-step ResourceFlow:
 * download, diff, process, register and check. Guard branches return early when there is no
 * network, when diff is off and debug is enabled, when a main package of type 6 or 7 still has
 * dependencies, or when the project is already pending. AppResources.pending serves as the
 * in-progress set. An id is added before the flow starts and removed in the onStart or onError
 * handlers. Once pending empties, scheduleDeletesIfIdle launches the queued deletions or the
 * periodic clearIfExpired check.
 */
package app.offline.sync

import app.animation.AppUtil
import app.bridge5.AppLogger
import app.chatroom.CallUiHelper
import app.device2.NetworkUtils
import app.download.report.OfflineResourceProcessor
import app.download.report.ProjectRegistrar
import app.download.report.ResourceCheckStep
import app.download.report.ResourceDiffStep
import app.download.report.ResourceDownloadTask
import app.download2.DownloadScopes
import app.download2.TaskStatusNotifier
import app.download3.DownloadManager2
import app.download3.DownloadRequest
import app.download5.AppResources
import app.download5.ErrorDispatchAction
import app.download5.ProgressUpdateAction
import app.text.AppUtils
import com.beltevik.lib.downloader.publish.TaskInfo
import com.beltevik.lib.offline_resource.flow.ResourceFlow
import com.beltevik.lib.offline_resource.model.Project
import com.beltevik.lib.offline_resource.model.getUTime
import app.download.DownloadSource as DownloadStage
import kotlinx.coroutines.launch
import offline.OfflineMigrationStore

/**
 * deleteOnFail chooses how a failed or refused sync is reported. When true, notifyFinished is
 * called. When false, an ErrorDispatchAction is dispatched to listeners.
 */
class ResourceSyncTask(
    val project: Project,
    val useDiff: Boolean,
    val deleteOnFail: Boolean
) : SuspendTask {
    override suspend fun execute() {
        if (!NetworkUtils.isNetworkAvailable(
                AppResources.getContext()
            )
        ) {
            if (deleteOnFail) AppResources.resourceCache.notifyFinished(project)
            else AppResources.resourceCache.dispatchToListeners(
                project, true, ErrorDispatchAction(
                    project, IllegalStateException(AppUtils.stripNoiseChars("no \$net"))
                )
            )
            AppLogger.instance.warn(TAG, "8fe854c87" + project.id)
            return
        } else if (!useDiff && AppResources.debugEnabled) {
            // In this debug case the project id is stored as both key and value in sessions, and
            // no download takes place.
            project.id?.let { AppResources.sessions.put(it, it) }
            AppLogger.instance.warn(TAG, "03b992d88" + project.id)
            return
        } else if (project.type in 6..7 && project.extend?.isSubPackage() == 0 && (AppResources.dependencies[project.extend?.customId]?.size
                ?: 0) > 0
        ) {
            if (deleteOnFail) AppResources.resourceCache.notifyFinished(project)
            else AppResources.resourceCache.dispatchToListeners(
                project, true, ErrorDispatchAction(
                    project, IllegalStateException(AppUtils.stripNoiseChars("res\$our%ce &is 'usi(ng"))
                )
            )
            AppLogger.instance.warn(TAG, "45e3864f999" + project.id)
            return
        } else if (AppResources.pending.contains(project.id ?: AppUtils.stripNoiseChars(""))) {
            if (useDiff) {
                // 同一项目已在处理中:观察其下载任务,状态既非成功也非开始时重新启动
                var url =
                    if (!project.diffUrl.isNullOrEmpty()) project.diffUrl
                    else project.fullUrl
                val request = DownloadRequest(url = url ?: AppUtils.stripNoiseChars(""))
                // The double-bang throws a NullPointerException if cachedProvider has not been
                // set.
                val id = CallUiHelper.cachedProvider!!.enqueueDownload(request)

                val statusCallback: (TaskInfo?) -> Unit = { info ->
                    AppLogger.instance.info(
                        TAG,
                        "c209f1dc6a0" + project.id + "a543f710" + request.url + "e5f0edfe7" + info?.progress
                    )
                    if (info != null && info.progress != "SUCCESS" && info.progress != "START") {
                        DownloadManager2.startTask(
                            id,
                            true
                        )
                    }
                }
                DownloadManager2.initialized
                // Observing in DownloadScopes lets execute return without waiting for status
                // updates.
                DownloadScopes.scope().launch {
                    TaskStatusNotifier.observe(id, statusCallback)
                }
            }

            AppLogger.instance.warn(TAG, "2a414" + project.id)
            return
        } else {
            // The id is added before the flow runs, so a repeated call for the same project falls
            // into the pending branch above.
            AppResources.pending.add(project.id ?: AppUtils.stripNoiseChars(""))
            AppLogger.instance.info(
                TAG,
                "a1f0919f35" + project.getUTime() + "b97faaef86" + useDiff + "cd0bead8b" + deleteOnFail
            )

            // Steps run in the order they are added, starting from the index set to 0 just before
            // runSteps.
            val resourceFlow = ResourceFlow(project)
            resourceFlow.steps.add(
                ResourceDownloadTask(
                    resourceFlow,
                    deleteOnFail
                )
            )
            resourceFlow.steps.add(
                ResourceDiffStep(
                    resourceFlow,
                    useDiff
                )
            )
            resourceFlow.steps.add(
                OfflineResourceProcessor(
                    resourceFlow
                )
            )
            resourceFlow.steps.add(ProjectRegistrar(resourceFlow))
            resourceFlow.steps.add(ResourceCheckStep(resourceFlow))

            resourceFlow.listener = object : ResourceFlow.FlowListener {
                override fun onStart(project: Project) {
                    // This handler reports stage END at 1f through the flow's own listener, which
                    // is the onProgress override below. It then releases the pending entry,
                    // notifies that the project finished, and may schedule deletions.
                    resourceFlow.listener?.onProgress(
                        resourceFlow.project, DownloadStage.END, 1f
                    )
                    AppResources.provider.removePendingProject(project)
                    AppResources.pending.remove(project.id ?: AppUtils.stripNoiseChars(""))
                    AppResources.resourceCache.notifyFinished(project)
                    scheduleDeletesIfIdle(this@ResourceSyncTask, AppResources.pending)
                }

                override fun onProgress(
                    project: Project,
                    stage: DownloadStage,
                    f: Float
                ) {
                    // The false flag here, unlike the true flag used on errors, marks progress
                    // updates.
                    AppResources.resourceCache.dispatchToListeners(
                        project, false, ProgressUpdateAction(project, stage, f)
                    )
                }

                override fun onError(project: Project, e: Exception) {
                    // Errors release the pending entry just as onStart does, so a later execute
                    // for this project can start a new flow.
                    AppResources.provider.removePendingProject(project)
                    AppResources.pending.remove(project.id ?: AppUtils.stripNoiseChars(""))
                    if (deleteOnFail) {
                        AppResources.resourceCache.notifyFinished(project)
                    } else {
                        AppResources.resourceCache.dispatchToListeners(
                            project, true,
                            ErrorDispatchAction(project, e)
                        )
                    }

                    scheduleDeletesIfIdle(this@ResourceSyncTask, AppResources.pending)
                }
            }
            if (resourceFlow.steps.size == 0) {
                AppLogger.instance.warn(ResourceFlow.TAG, "1d0ce2742c")
            } else {
                resourceFlow.index = 0
                resourceFlow.runSteps()
            }
        }
    }

    companion object {
        private const val TAG = "939d471880"
        /**
         * Acts at most once per window of 3 × 24 × 3,600,000 = 259,200,000 ms (three days).
         * Because the stored default is 0L, the first call always triggers. The timestamp is saved
         * before the launch, so the next run waits for a full window regardless of what the
         * launched task does.
         */
        @JvmStatic fun clearIfExpired() {
            val nowTime = System.currentTimeMillis()
            val lastClearTime = OfflineMigrationStore.instance.getLong(
                AppUtils.stripNoiseChars("las\$t_c%lea&r_t'ime"),
                0L
            )
            if (nowTime - lastClearTime > (3 * 24 * 3600_000L)) {
                OfflineMigrationStore.instance.putValue(
                    nowTime,
                    AppUtils.stripNoiseChars("las\$t_c%lea&r_t'ime")
                )
                ProjectTaskLauncher.launch(AppUtil())
            }
        }


        /**
         * Does nothing while any project is still pending. A non-null deletes list, even an empty
         * one, launches a DeleteResourceTask that reports to a CompletionListener wrapping this
         * task. Only when deletes is null does it fall back to clearIfExpired.
         */
        fun scheduleDeletesIfIdle(task: ResourceSyncTask, pending: List<String>) {
            if (pending.size == 0) {
                val deletes = AppResources.provider.getPendingResourceConfig()?.deletes
                if (deletes != null) {
                    ProjectTaskLauncher.launch(
                        DeleteResourceTask(
                            deletes,
                            CompletionListener(task),
                            pageFrom = AppUtils.stripNoiseChars("2")
                        )
                    )
                } else {
                    clearIfExpired()
                }
            }
        }
    }
}
