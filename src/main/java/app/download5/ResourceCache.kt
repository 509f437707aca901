/*
 * Keeps progress listeners per key in a concurrent map and fans calls out to them.
 * dispatchToListeners runs an action, such as ProjectFinishAction, on the lists under a project's
 * custom id and its query-stripped web url, and can drop those keys afterward so finished
 * listeners hear only once. The companion maps project urls to local paths and builds ResourceInfo
 * from AppResources.provider's project map or pending config.
 */
package app.download5

import com.beltevik.lib.offline_resource.model.CacheStatus
import com.beltevik.lib.offline_resource.model.Project
import com.beltevik.lib.offline_resource.model.ResourceInfo
import download.ProgressListener
import app.bridge5.AppLogger
import app.analytics5.AppUtils
import text.StringDecoder
import app.animation.AppUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of progress listeners, keyed by a project's custom id or web url.
 */
class ResourceCache {

    /**
     * The local resource config (AppResources.provider's), under the name the config task reads
     * its utimes from.
     */
    fun getCachedConfig() = AppResources.provider.getLocalResourceConfig()

    /**
     * Maps a key to its listener list; AppResources.preloadGame stores CopyOnWriteArrayList
     * values, so a listener can unregister while its list is being iterated without an exception.
     */
    val listeners = ConcurrentHashMap<String, MutableList<ProgressListener>>()

    /**
     * Runs the action on every listener under key, then always drops the key, so these listeners
     * are one-shot; an exception from one listener skips the rest of that list and is only logged.
     */
    fun forEachListener(key: String, action: (ProgressListener) -> Unit) {
        try {
            listeners[key]?.forEach(action)
        } catch (e: Exception) {
            AppLogger.e("3f96694ec1", "23db00b" + e.message, e)
        } finally {
            removeListener(key, null)
        }
    }

    /**
     * A null project or extend returns at once; otherwise the custom-id key and the web-url key
     * are each handled separately, so a listener filed under both hears the action twice, and a
     * throw under the first key still lets the second run.
     */
    fun dispatchToListeners(
        project: Project?,
        removeAfterDispatch: Boolean,
        action: (ProgressListener) -> Unit,
    ) {
        if (project == null) return
        val extend = project.extend ?: return
        val customId = extend.customId
        if (!customId.isNullOrEmpty()) {
            try {
                listeners[customId]?.forEach(action)
            } catch (e: Exception) {
                AppLogger.e("3f96694ec1", "23db00b" + e.message, e)
            } finally {
                if (removeAfterDispatch) removeListener(customId, null)
            }
        }
        val weburl = extend.web
        if (weburl != null) {
            // The key is the web url as AppUtil.stripUrlQuery returns it; an empty result skips
            // dispatch for the url.
            val key = AppUtil.stripUrlQuery(weburl)
            if (key.isNotEmpty()) {
                try {
                    listeners[key]?.forEach(action)
                } catch (e: Exception) {
                    AppLogger.e("3f96694ec1", "23db00b" + e.message, e)
                } finally {
                    if (removeAfterDispatch) removeListener(key, null)
                }
            }
        }
    }

    /**
     * Tells the listeners under both keys that the project completed, then removes those keys.
     */
    fun notifyFinished(project: Project) {
        dispatchToListeners(project, removeAfterDispatch = true, action = ProjectFinishAction(project))
    }

    // With a listener, only that listener is removed; the key is dropped when no list exists.
    fun removeListener(key: String, listener: ProgressListener?) {
        // A list emptied by this call stays mapped under its key; only a null listener removes the
        // key outright.
        if (listener != null) {
            listeners[key]?.remove(listener)
            ?: listeners.remove(key)
        } else {
            listeners.remove(key)
        }
        AppLogger.i("3f96694ec1", "908d0" + key + "7074bd" + listener)
    }

    /** [removeListener], under the name the social game controller unregisters a preload by. */
    fun unregister(key: String, listener: ProgressListener?) = removeListener(key, listener)

    companion object {
        @JvmStatic
        fun normalizePath(type: Int, projectBasePath: String, fullUrl: String): String {
            // Strip the project base URL prefix; otherwise fall back to the URL's path.
            var path = if (fullUrl.startsWith(projectBasePath, ignoreCase = false)) {
                fullUrl.substring(projectBasePath.length)
            } else {
                android.net.Uri.parse(fullUrl).path ?: StringDecoder.decode("")
            }
            // Ensures the result starts with the decoded separator before the empty-or-root check
            // below runs.
            if (!path.startsWith(StringDecoder.decode("/"))) path = StringDecoder.decode("/") + path
            // For types 1 and 6 an empty or root path maps to a fixed default path.
            if (path.isEmpty() || path == "/") {
                if (type == 1 || type == 6) return StringDecoder.decode("/in\$dex%.ht&ml")
            }
            return path
        }

        /** [findResourceInfo], under the name the JS play-audio command looks its sound up by. */
        @JvmStatic
        fun getResourceInfo(key: String, fullPath: String): ResourceInfo? = findResourceInfo(key, fullPath)

        // Looks the key up in the provider's project map first; a hit yields CACHED or NO_CACHE
        // depending on whether the joined local file exists, and a miss falls through to the
        // pending config.
        @JvmStatic
        fun findResourceInfo(key: String, fullPath: String): ResourceInfo? {
            val provider = AppResources.provider
            val project = provider.getProjectMap()[key] as Project?
            if (project != null) {
                val path = if (fullPath.isNotEmpty() && !fullPath.startsWith(StringDecoder.decode("/"))) {
                    StringDecoder.decode("/") + fullPath
                } else {
                    fullPath
                }
                // Join the project's local base path with the relative path.
                val localPath = AppUtils.getOfflineResourcePath(project.type, project.fullMD5 ?: StringDecoder.decode("")) + path
                // A failing existence check counts as not cached instead of propagating.
                val cached = try {
                    File(localPath).exists()
                } catch (_: Exception) {
                    false
                }
                return ResourceInfo(
                    id = project.id ?: StringDecoder.decode(""),
                    versionId = project.uTime,
                    md5 = project.fullMD5 ?: StringDecoder.decode(""),
                    projectFullUrl = project.fullUrl ?: StringDecoder.decode(""),
                    downloadStatus = if (cached) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                    type = project.type,
                    localPath = localPath,
                    redirectMode = project.extend?.isRedirect ?: 0,
                    subType = project.subType,
                )
            }
            // Otherwise look for a project with this custom id in the pending config.
            val pendingProject =
                provider.getPendingResourceConfig()?.projects?.firstOrNull { it.extend?.customId == key }
            // Pending projects get PENDING_CACHE with no disk check; the result is null when
            // neither config knows the key.
            return pendingProject?.let { p ->
                ResourceInfo(
                    id = p.id ?: StringDecoder.decode(""),
                    versionId = p.uTime,
                    md5 = p.fullMD5 ?: StringDecoder.decode(""),
                    projectFullUrl = p.fullUrl ?: StringDecoder.decode(""),
                    downloadStatus = CacheStatus.PENDING_CACHE,
                    type = p.type,
                    localPath = StringDecoder.decode(""),
                    redirectMode = p.extend?.isRedirect ?: 0,
                    subType = p.subType,
                )
            }
        }
    }

    /**
     * Ignores its project and only signals completion; notifyFinished dispatches it.
     */
    internal class ProjectFinishAction(
        @Suppress("UNUSED_PARAMETER")
        project: Project
    ) : (ProgressListener) -> Unit {
        override fun invoke(listener: ProgressListener) = listener.onComplete()
    }
}
