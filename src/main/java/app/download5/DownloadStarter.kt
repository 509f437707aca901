/*
 * Starts offline downloads as a coroutine block. It sets the shared debug flag to false, checks
 * the downloader setup, then walks the shared download queue under its lock, pausing or cancelling
 * entries. Next it reads the pending resource config straight from the store and launches a
 * non-diff sync for each project that has a non-empty session entry. Finally it clears the
 * sessions map.
 */
package app.download5

import app.animation.AppUtil
import app.bridge5.AppLogger
import app.device2.JsonUtils
import offline.OfflineMigrationStore
import app.download2.DownloadManager2
import app.downloader.DownloaderConfig
import app.download3.DownloadManager2 as DownloadInitializer
import app.offline.sync.ProjectTaskLauncher
import app.offline.sync.ResourceSyncTask
import app.text.AppUtils
import com.beltevik.lib.offline_resource.model.ResourceConfig

class DownloadStarter() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The form the social game callback (Java) launches it by: the lambda arity and the
     * coroutine's continuation, both unused (the launch gives its own).
     */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    /** Launched as a coroutine block, it starts the downloads ([start]). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = start()

    suspend fun start() {

        AppLogger.instance.warn(
            "a763cac",
            "2d92885de8")

        AppResources.debugEnabled = false
        DownloadInitializer.checkConfigured()

        AppUtils.logDownloadInfo(
            AppUtils.stripNoiseChars(
                "Dow\$nlo%adM&ang'er (sta)rtA*ll"
            ))

        // Free slots: configured thread count minus downloads already active, e.g. 3 threads with
        // 1 active gives 2. A result of zero or less means the first branch below never matches.
        val maxConcurrent =
            DownloaderConfig.threadCount -
                    DownloadManager2.countActive()

        synchronized(DownloadManager2.lock) {

            var slotsFilled = 0

            for (downloader in DownloadManager2.queue) {

                // For the first maxConcurrent entries that are not active, the controller's
                // pause() is called and a slot is counted. An entry without a controller still
                // uses up a slot.
                if (slotsFilled < maxConcurrent &&
                    !DownloadManager2.isActiveState(
                        downloader.progress
                    )
                ) {

                    DownloadManager2
                        .taskControllers[
                        downloader.taskKey
                    ]?.pause()

                    slotsFilled++

                } else if (
                    downloader.progress != "START" &&
                    downloader.progress != "PENDING"
                ) {

                    // Every other entry whose progress is neither START nor PENDING has its
                    // controller cancelled.
                    DownloadManager2
                        .taskControllers[
                        downloader.taskKey
                    ]?.cancel()

                }
            }
        }

        // Read straight from the store rather than through provider.getPendingResourceConfig(), so
        // the provider's cached pending config is not used.
        val config = OfflineMigrationStore.instance
            .getString(
                AppUtils.stripNoiseChars(
                    "pen\$din%g_h&and'le_(con)fig"
                ),
                null
            )
            ?.let {

                JsonUtils.gson.fromJson(
                    it,
                    ResourceConfig::class.java
                )
            }

        // Only projects with a non-empty entry in AppResources.sessions under their id are synced.
        config?.projects
            ?.mapNotNull { project ->

                val session =
                    AppResources.sessions[project.id]

                if (!session.isNullOrEmpty())
                    project
                else
                    null
            }
            ?.forEach { project ->

                val provider = AppResources.provider

                val webKey =
                    project.extend?.web?.let {
                        AppUtil.stripUrlQuery(it)
                    }

                val customId =
                    project.extend?.customId

                // deleteOnFail reflects whether a local project exists, looked up by stripped web
                // URL first and customId second, as in notifyAutoProjects.
                val oldProject =
                    webKey?.let {
                        provider.getProjectMap()[it]
                    }
                        ?: customId?.let {
                            provider.getProjectMap()[it]
                        }

                ProjectTaskLauncher.launch(

                    ResourceSyncTask(

                        project = project,

                        useDiff = false,

                        deleteOnFail =
                        oldProject != null
                    )
                )
            }

        // Cleared after the launches, so entries whose ids are not in the pending config are
        // dropped too.
        AppResources.sessions.clear()
    }
}
