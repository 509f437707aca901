/*
 * Keeps four offline configs (local and pending resource configs, local and pending SSR configs),
 * each cached in memory behind its own ReentrantLock. Each getter loads its config lazily from
 * OfflineMigrationStore as Gson JSON, and each setter replaces the cached value and persists it
 * under the same key string. Loading or setting the local resource config rebuilds projectsByKey
 * through indexProjects, and loading or setting the local SSR config rebuilds ssrProjectsByKey
 * keyed by query-stripped web URL. checkAndRequestUpdate and notifyAutoProjects read these maps
 * and the pending configs to choose which fetch or sync task to hand to ProjectTaskLauncher.
 */
package app.download5

import app.animation.AppUtil
import app.bridge5.AppLogger
import app.device2.JsonUtils
import offline.OfflineMigrationStore
import app.offline.sync.OfflineResourceConfigTask
import app.offline.sync.ProjectTaskLauncher
import app.offline.sync.ResourceConfigFetcher
import app.offline.sync.ResourceSyncTask
import app.offline.sync.SsrConfigFetcher
import app.text.AppUtils
import com.beltevik.lib.offline_resource.model.Project
import com.beltevik.lib.offline_resource.model.ResourceConfig
import com.beltevik.lib.offline_resource.model.SSRConfig
import com.beltevik.lib.offline_resource.model.SSRProject
import download.ErrorCallback
import download.ProgressListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ConfigManager2 {

    /**
     * Cached copies. A getter tries the store again on every call while its field is still null,
     * so a config that was never stored is looked up each time.
     */
    private var localResourceConfig: ResourceConfig? = null
    private var localSsrConfig: SSRConfig? = null
    private var pendingSsrConfig: SSRConfig? = null
    private var pendingResourceConfig: ResourceConfig? = null

    /**
     * One lock per cached config. The remove methods take a lock and then call the matching getter
     * and setter, which take it again; this works because a ReentrantLock can be re-entered by the
     * thread holding it.
     */
    val localResourceLock = ReentrantLock()
    val localSsrLock = ReentrantLock()
    val pendingResourceLock = ReentrantLock()
    val pendingSsrLock = ReentrantLock()

    /**
     * Local resource projects, each filed both by its query-stripped web URL and by its customId,
     * so one project can sit under two keys. indexProjects rebuilds the map from scratch.
     */
    val projectsByKey = ConcurrentHashMap<String, Project>()
    /**
     * Local SSR projects keyed by query-stripped web URL, rebuilt whenever the local SSR config is
     * loaded or set.
     */
    val ssrProjectsByKey =
        ConcurrentHashMap<String, SSRProject>()

    /** [ssrProjectsByKey], under the name the offline resource helper reads it by. */
    val ssrProjectMap: ConcurrentHashMap<String, SSRProject>
        get() = ssrProjectsByKey

    /**
     * An empty map triggers getLocalResourceConfig, but that only indexes when the config was not
     * cached yet. If the stored config has no projects, the map stays empty and every call repeats
     * the lookup.
     */
    fun getProjectMap(): ConcurrentHashMap<String, Project> {
        if (projectsByKey.isEmpty()) {
            getLocalResourceConfig()
        }
        return projectsByKey
    }

    /**
     * Registers callback as a listener for projectKey, then picks exactly one action. When isAuto
     * is set and the key's last request is old enough, it refetches the config, passing whether a
     * local project exists. Otherwise, a matching pending project is diff-synced; failing that, an
     * existing local project is reported finished at once, and an unknown key falls back to a
     * config fetch.
     */
    fun checkAndRequestUpdate(
        projectKey: String,
        isAuto: Boolean,
        expireTimeDuration: Long,
        callback: ProgressListener?
    ) {
        val cache = AppResources.resourceCache

        callback?.let {

            AppLogger.instance
                .info(
                    "3f96694ec1",
                    "f73b4879ac" +
                            projectKey)

            // The list is written back to the map so that the first listener for a key creates the
            // entry.
            val list =
                cache.listeners[projectKey] ?: mutableListOf()

            list.add(it)

            cache.listeners[projectKey] = list
        }

        val oldProject = getProjectMap()[projectKey]

        val now = System.currentTimeMillis()

        // Per-project timestamp read from a stored key formatted with projectKey. It defaults to 0
        // when absent, so a key that was never requested always counts as expired.
        val lastTime = OfflineMigrationStore.instance
            .getLong(
                AppUtils.stripNoiseChars(
                    "las\$t_r%equ&est'_co(nfi)g_t*ime+_%s"
                )
                    .format(projectKey),
                0L
            )

        // expireTimeDuration is in seconds: 300 becomes 300000 ms, and with lastTime 0 any current
        // clock value passes the check.
        val timeChecked =
            now - lastTime >= expireTimeDuration * 1000

        if (isAuto && timeChecked) {

            if (oldProject != null) {

                // 已存在老项目
                ProjectTaskLauncher.launch(

                    OfflineResourceConfigTask(
                        projectKey,
                        true
                    )
                )

            } else {

                ProjectTaskLauncher.launch(

                    OfflineResourceConfigTask(
                        projectKey,
                        false
                    )
                )
            }

        } else {

            // A pending project matches when its customId equals projectKey, or when its
            // query-stripped web URL does.
            val pendingConfig =
                getPendingResourceConfig()

            pendingConfig?.projects
                ?.firstOrNull { project ->

                    project.extend?.customId ==
                            projectKey ||

                            project.extend?.web?.let {
                                AppUtil.stripUrlQuery(it)
                            } ==
                            projectKey

                }
                ?.let {

                    // Diff sync of the matching pending project; deleteOnFail is set from whether
                    // a local project already exists for this key.
                    ProjectTaskLauncher.launch(

                        ResourceSyncTask(

                            project = it,

                            useDiff = true,

                            deleteOnFail =
                            oldProject != null

                        )
                    )

                    // Non-local return from checkAndRequestUpdate out of the inline let, skipping
                    // both fallbacks below.
                    return
                }

            if (oldProject != null) {

                // With no pending update and a local copy present, listeners are told the project
                // is finished without launching any task.
                cache.notifyFinished(
                    oldProject
                )

            } else {

                ProjectTaskLauncher.launch(

                    OfflineResourceConfigTask(
                        projectKey,
                        false
                    )
                )
            }
        }
    }

    companion object {

        /**
         * Launches an SSR config fetch only when the pending SSR config is missing or has no
         * projects; otherwise it only logs a warning.
         */
        @JvmStatic
        fun checkSsrProjects(
            manager: ConfigManager2
        ) {

            AppLogger.instance
                .info("0ce4cd8caa", "101f3b0")

            val localSSRConfig =
                manager.getPendingSsrConfig()

            if (localSSRConfig == null ||
                localSSRConfig.projects.isNullOrEmpty()
            ) {

                ProjectTaskLauncher.launch(

                    SsrConfigFetcher(
                        false,
                        null
                    )
                )

            } else {

                AppLogger.instance
                    .warn(
                        "0ce4cd8caa",
                        "25972982")
            }
        }

        /**
         * Searches the local SSR config of the shared AppResources.provider, not any passed-in
         * manager. Returns the last project with this id, or null when there is no config or no
         * match.
         */
        @JvmStatic
        fun findSsrProjectById(
            id: String
        ): SSRProject? {

            return AppResources.provider
                .getLocalSsrConfig()
                ?.projects
                ?.lastOrNull {

                    it.id == id
                }
        }
    }

    /**
     * Loads from the store once under the lock and indexes the projects. Later calls return the
     * cached instance without rereading, so changes written to the store by other code are not
     * seen here.
     */
    fun getLocalResourceConfig():
            ResourceConfig? {

        localResourceLock.withLock {

            if (localResourceConfig == null) {

                // A missing stored string leaves the field null, so the next call reads the store
                // again.
                localResourceConfig =

                    OfflineMigrationStore.instance
                        .getString(
                            AppUtils.stripNoiseChars(
                                "loc\$al_%res&our'ce_(con)fig"
                            ),
                            null
                        )?.let {

                            JsonUtils.gson.fromJson(
                                it,
                                ResourceConfig::class.java
                            )
                        }

                localResourceConfig
                    ?.projects
                    ?.let { projects ->

                        indexProjects(projects)
                    }
            }

            return localResourceConfig
        }
    }

    /**
     * Replaces the cache, persists the config and reindexes projectsByKey. When the config has no
     * project list, the old index is kept and the method returns null.
     */
    fun setLocalResourceConfig(
        config: ResourceConfig
    ): Unit? {
        return localResourceLock.withLock {

            localResourceConfig = config

            OfflineMigrationStore.instance
                .putValue(
                    config,
                    AppUtils.stripNoiseChars(
                        "loc\$al_%res&our'ce_(con)fig"
                    )
                )

            localResourceConfig
                ?.projects
                ?.let {

                    indexProjects(it)
                }
        }
    }

    /**
     * Same lazy load as the local resource config, but from a separate stored key and without
     * touching projectsByKey.
     */
    fun getPendingResourceConfig():
            ResourceConfig? {

        pendingResourceLock.withLock {

            if (pendingResourceConfig == null) {

                pendingResourceConfig =

                    OfflineMigrationStore.instance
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
            }

            return pendingResourceConfig
        }
    }

    /**
     * Overwrites the cache and the store together while holding the pending lock.
     */
    fun setPendingResourceConfig(
        config: ResourceConfig
    ) {
        pendingResourceLock.withLock {

            pendingResourceConfig = config

            OfflineMigrationStore.instance
                .putValue(
                    config,
                    AppUtils.stripNoiseChars(
                        "pen\$din%g_h&and'le_(con)fig"
                    )
                )
        }
    }

    /**
     * Lazy load of the pending SSR config from its own stored key.
     */
    fun getPendingSsrConfig():
            SSRConfig? {

        pendingSsrLock.withLock {

            if (pendingSsrConfig == null) {

                pendingSsrConfig =

                    OfflineMigrationStore.instance
                        .getString(
                            AppUtils.stripNoiseChars(
                                "pen\$din%g_h&and'le_(ssr)_co*nfi+g"
                            ),
                            null
                        )
                        ?.let {

                            JsonUtils.gson.fromJson(
                                it,
                                SSRConfig::class.java
                            )
                        }
            }

            return pendingSsrConfig
        }
    }

    fun setPendingSsrConfig(
        config: SSRConfig
    ) {
        pendingSsrLock.withLock {

            pendingSsrConfig = config

            OfflineMigrationStore.instance
                .putValue(
                    config,
                    AppUtils.stripNoiseChars(
                        "pen\$din%g_h&and'le_(ssr)_co*nfi+g"
                    )
                )
        }
    }

    /**
     * Each load attempt made while the field is null clears and rebuilds ssrProjectsByKey.
     * Projects without a web URL are left out of the map.
     */
    fun getLocalSsrConfig():
            SSRConfig? {

        localSsrLock.withLock {

            if (localSsrConfig == null) {

                localSsrConfig =

                    OfflineMigrationStore.instance
                        .getString(
                            AppUtils.stripNoiseChars(
                                "loc\$al_%res&our'ce_(ssr)_co*nfi+g"
                            ),
                            null
                        )
                        ?.let {

                            JsonUtils.gson.fromJson(
                                it,
                                SSRConfig::class.java
                            )
                        }

                // Cleared even when nothing is stored, so a missing config leaves the map empty.
                ssrProjectsByKey.clear()

                localSsrConfig
                    ?.projects
                    ?.forEach { project ->

                        project.web?.let {

                            // When two projects strip to the same URL, the later one in the list
                            // wins.
                            ssrProjectsByKey[AppUtil.stripUrlQuery(it)] =
                                project
                        }
                    }
            }

            return localSsrConfig
        }
    }

    /**
     * Persists the config, rebuilds ssrProjectsByKey and returns that shared live map itself.
     */
    fun setLocalSsrConfig(
        config: SSRConfig
    ): ConcurrentHashMap<String, SSRProject> {

        localSsrLock.withLock {

            localSsrConfig = config

            OfflineMigrationStore.instance
                .putValue(
                    config,
                    AppUtils.stripNoiseChars(
                        "loc\$al_%res&our'ce_(ssr)_co*nfi+g"
                    )
                )

            ssrProjectsByKey.clear()

            localSsrConfig
                ?.projects
                ?.forEach { project ->

                    project.web?.let {

                        ssrProjectsByKey[AppUtil.stripUrlQuery(it)] = project
                    }
                }

            return ssrProjectsByKey
        }
    }

    /**
     * Edits the cached config's list in place, then persists the whole config again through
     * setPendingResourceConfig. Nothing happens when there is no config or no project list.
     */
    fun removePendingProject(project: Project) {
        pendingResourceLock.withLock {

            val config =
                getPendingResourceConfig()

            val projects =
                config?.projects ?: return

            // only the first project with the same id is removed
            val iterator = projects.iterator()

            while (iterator.hasNext()) {

                if (iterator.next().id == project.id) {

                    iterator.remove()
                    break
                }
            }

            setPendingResourceConfig(config)
        }
    }

    /**
     * Removes the first local project with a matching id. The closing setLocalResourceConfig also
     * reindexes projectsByKey, which drops the removed project's keys.
     */
    fun removeLocalProject(project: Project) {

        localResourceLock.withLock {

            val config =
                getLocalResourceConfig()

            val projects =
                config?.projects ?: return

            val iterator = projects.iterator()

            while (iterator.hasNext()) {

                if (iterator.next().id == project.id) {

                    iterator.remove()
                    break
                }
            }

            setLocalResourceConfig(config)
        }
    }

    /**
     * Removes the first pending SSR project with a matching id, then persists the config.
     */
    fun removePendingSsrProject(project: SSRProject) {

        pendingSsrLock.withLock {

            val config =
                getPendingSsrConfig()

            val projects =
                config?.projects ?: return

            val iterator = projects.iterator()

            while (iterator.hasNext()) {

                if (iterator.next().id == project.id) {

                    iterator.remove()
                    break
                }
            }

            setPendingSsrConfig(config)
        }
    }

    /**
     * Removes the first local SSR project with a matching id; setLocalSsrConfig then rebuilds
     * ssrProjectsByKey without it.
     */
    fun removeLocalSsrProject(project: SSRProject) {

        localSsrLock.withLock {

            val config =
                getLocalSsrConfig()

            val projects =
                config?.projects ?: return

            val iterator = projects.iterator()

            while (iterator.hasNext()) {

                if (iterator.next().id == project.id) {

                    iterator.remove()
                    break
                }
            }

            setLocalSsrConfig(config)
        }
    }

    /** [checkAndRequestUpdate] under the name the offline load jobs call it by. */
    fun load(projectKey: String, isAuto: Boolean, expireTimeDuration: Long, callback: ProgressListener?) =
        checkAndRequestUpdate(projectKey, isAuto, expireTimeDuration, callback)

    /** [notifyAutoProjects] under the name the sync toggle job calls it by. */
    fun toggleSync(refreshFiles: Boolean, onConfigListener: ErrorCallback?) =
        notifyAutoProjects(refreshFiles, onConfigListener)

    /**
     * The pending config's projects by key, keyed as [indexProjects] keys the local ones (the
     * query-stripped web URL and the customId); empty without a pending config.
     */
    fun pendingProjects(): Map<String, Project> {
        val map = HashMap<String, Project>()
        getPendingResourceConfig()?.projects?.forEach { project ->
            val web = project.extend?.web
            if (web != null) {
                val key = AppUtil.stripUrlQuery(web)
                if (key.isNotEmpty()) map[key] = project
            }
            val customId = project.extend?.customId
            // customId is written after the web key. If one project's customId equals another
            // project's stripped URL, the later write wins.
            if (!customId.isNullOrEmpty()) map[customId] = project
        }
        return map
    }

    /**
     * Selects pending projects whose extend.isAuto() returns 0. With none, or with no pending
     * config, it launches ResourceConfigFetcher and leaves onConfigListener to that task.
     * Otherwise it reports success at once and, only when refreshFiles is true, launches a
     * non-diff sync for each selected project.
     */
    fun notifyAutoProjects(
        refreshFiles: Boolean,
        onConfigListener: ErrorCallback?
    ) {

        AppLogger.instance
            .info("0ce4cd8caa", "c6387fb64")

        val projects =
            getPendingResourceConfig()
                ?.projects
                ?.filter {

                    it.extend?.isAuto() == 0
                }

        if (projects.isNullOrEmpty()) {

            ProjectTaskLauncher.launch(

                ResourceConfigFetcher(
                    refreshFiles,
                    onConfigListener
                )
            )

        } else {

            onConfigListener?.onSuccess()

            if (!refreshFiles) {

                AppLogger.instance
                    .warn(
                        "0ce4cd8caa",
                        "64604b02fae"
                    )

            } else {

                for (project in projects) {

                    val webKey =
                        project.extend?.web?.let {
                            AppUtil.stripUrlQuery(it)
                        }

                    val customId =
                        project.extend?.customId

                    // Looks up the local match by stripped web URL first and then by customId. For
                    // example, a project whose URL is not indexed but whose customId is still
                    // counts as existing.
                    val oldProject =
                        webKey?.let {
                            getProjectMap()[it]
                        } ?: customId?.let {
                            getProjectMap()[it]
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

                AppLogger.instance
                    .warn("0ce4cd8caa",
                        "6f182cc868")
            }
        }
    }

    /**
     * Clears and refills projectsByKey. Each project is filed under its query-stripped web URL
     * when that is non-empty, and under its customId when that is non-empty. A later project
     * overwrites an earlier one that shares a key.
     */
    fun indexProjects(
        list: List<Project>
    ) {

        projectsByKey.clear()

        list.forEach { project ->

            val web =
                project.extend?.web

            if (web != null) {

                val key =
                    AppUtil.stripUrlQuery(web)

                if (key.isNotEmpty()) {
                    projectsByKey[key] = project
                }
            }

            val customId =
                project.extend?.customId

            if (
                !customId.isNullOrEmpty()
            ) {
                projectsByKey[customId] = project
            }
        }
    }
}
