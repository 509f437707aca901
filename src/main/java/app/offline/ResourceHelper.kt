/*
 * Resolves a requested URL to cached offline resource info, loads sub-projects on request, and
 * adds small helpers for Compose focus, pointer input, view bounds and text bitmaps. The lookups
 * read project maps and pending or local configs from AppResources.provider, build an on-disk
 * path, and report CACHED or NO_CACHE depending on whether that file exists, or PENDING_CACHE for
 * entries found only in a pending config. updateTagSet, both lookups and loadSubProject call
 * checkInitialized first, so AppResources must be initialized before any of them runs.
 * loadSubProject answers through a DownloadListener with a DownloadState code and reports outcomes
 * through EventReporter. The private extensions at the end supply waitForTasks with the button
 * bits and change flags it tests.
 */
package app.offline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.view.FocusFinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.ViewRootForTest

import app.callback3.Callback2

import com.beltevik.lib.offline_resource.model.CacheStatus
import com.beltevik.lib.offline_resource.model.Extend
import com.beltevik.lib.offline_resource.model.MigrateInfo
import com.beltevik.lib.offline_resource.model.Project
import com.beltevik.lib.offline_resource.model.ResourceConfig
import com.beltevik.lib.offline_resource.model.ResourceInfo
import com.beltevik.lib.offline_resource.model.SSRConfig
import com.beltevik.lib.offline_resource.model.SSRProject
import com.beltevik.lib.offline_resource.model.SSRConfigKt.getFileName

import app.misc.CancelFutureOnError

import androidx.compose.ui.geometry.Rect as Bounds
import app.telemetry.EventReporter

import download.CancellableListener
import download.DownloadListener
import download.DownloadState

import focus.ScreenBuffer

import format.FieldFormatter

import future.ValueSource

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as AfterCallAction
import androidx.compose.ui.input.pointer.PointerEvent as BannerFragment
import androidx.compose.ui.input.pointer.PointerEventPass as CallScene
import androidx.compose.ui.input.pointer.PointerInputChange as TouchState
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed

import Lists.ListJoiner

import offline.OfflineMigrationStore

import app.animation.AppUtil

import app.download5.AppResources
import app.download5.CallbackAdapter
import app.download5.ConfigManager2
import app.download5.ProjectResolver
import app.download5.ResourceCache

import app.analytics5.AppUtils as OfflinePaths

import app.camera.impl.FieldAppender
import app.animation.TextJoiner as PathJoiner

import TextHelpers.StringUtils

import app.util3.AppLogger
import app.bridge5.ResourceMigrator

import text.AppUtils

import app.animation2.TextureTarget

import text.TextHelper

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps no state of its own besides instance; the resource methods read and change maps held by
 * AppResources and its provider, so every caller sees the same shared data.
 */
object ResourceHelper {
    /** The hook the download and message reports run before building their request (read as instance). */
    @JvmField
    var instance: Callback2? = null

    /**
     * Adds the tag to, or removes it from, the set stored in AppResources.dependencies under the
     * prefixed key; needStore chooses add or remove.
     */
    @JvmStatic
    fun updateTagSet(key: String, tag: String, isNative: Boolean, needStore: Boolean) {
        checkInitialized()
        // One of two stripped prefixes is chosen by isNative and put before key, so the same key
        // is stored separately for native and web use.
        val resKey: String =
            (if (isNative) AppUtils.stripNoiseChars("n_") else AppUtils.stripNoiseChars("w_")) + key
        val tags: HashMap<String, MutableSet<String>> = AppResources.dependencies
        // When adding, an existing set only gains the tag. A set holds each tag at most once, so
        // adding the same tag twice leaves one copy.
        if (needStore) {
            val set: MutableSet<String>? = tags.get(resKey)
            if (set != null) {
                set.add(tag)
                return
            }
            // The first tag for a key creates a LinkedHashSet, which keeps tags in the order they
            // were first added.
            val newSet: MutableSet<String> = LinkedHashSet()
            newSet.add(tag)
            tags.put(resKey, newSet)
        } else {
            // Removing from a key with no set does nothing. Removing the last tag leaves an empty
            // set in the map rather than deleting the key.
            val set: MutableSet<String>? = tags.get(resKey)
            if (set != null) {
                set.remove(tag)
            }
        }
    }

    /**
     * Tries the loaded SSR project map first, then the pending SSR config, and returns null when
     * neither has the normalized URL.
     */
    @JvmStatic
    fun getResourceInfo(url: String): ResourceInfo? {
        checkInitialized()
        // Normalized with AppUtil.stripUrlQuery; pending projects' web values go through the same
        // call below, so both sides of each comparison are in the same form.
        val normalizedUrl: String = AppUtil.stripUrlQuery(url)
        val localConfig: ConfigManager2 = AppResources.provider
        val map: ConcurrentHashMap<String, SSRProject> = localConfig.ssrProjectMap
        // An empty map makes getLocalSsrConfig run before the lookup. The lookup uses the map
        // reference taken above, so it sees new entries only if that call fills this same map
        // object.
        if (map.isEmpty()) {
            localConfig.getLocalSsrConfig()
        }
        val project: SSRProject? = map.get(normalizedUrl)
        if (project != null) {
            // The file name comes from the project through getFileName; the directory is the app's
            // files directory joined with a fixed stripped subdirectory.
            val downloadUrl: String = getFileName(project)
            val filePath: String =
                PathJoiner.join(
                    StringBuilder().append(
                        File(
                            AppResources.getContext().getFilesDir()
                                .getAbsolutePath() + AppUtils.stripNoiseChars("/we\$bvi%ew/&ssr'_in(dex")
                        ).getAbsolutePath()
                    ),
                    File.separator,
                    downloadUrl
                )
            // Any exception from the existence check counts as a missing file, so the result is
            // NO_CACHE rather than an error.
            val exists: Boolean = try {
                File(filePath).exists()
            } catch (e: Exception) {
                false
            }
            // A missing project id is replaced by stripNoiseChars of an empty argument, so the id
            // field is never null.
            return ResourceInfo(
                project.id ?: AppUtils.stripNoiseChars(""),
                project.uTime,
                AppUtils.stripNoiseChars(""),
                AppUtils.stripNoiseChars(""),
                if (exists) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                0,
                filePath
            )
        } else {
            // Only reached when the map has no entry for the URL. The first pending project whose
            // web matches wins; its info has PENDING_CACHE and no usable file path, because
            // nothing is on disk yet.
            val pendingConfig: SSRConfig? = localConfig.getPendingSsrConfig()
            if (pendingConfig != null) {
                val projects: List<SSRProject>? = pendingConfig.projects
                if (projects != null) {
                    for (entry in projects) {
                        val projectWeb: String? = entry.web
                        // A project with a null web yields null here, and null never equals the
                        // non-null normalized URL, so such entries are skipped.
                        if ((if (projectWeb != null) AppUtil.stripUrlQuery(projectWeb) else null) == normalizedUrl) {
                            return ResourceInfo(
                                entry.id ?: AppUtils.stripNoiseChars(""),
                                entry.uTime,
                                AppUtils.stripNoiseChars(""),
                                AppUtils.stripNoiseChars(""),
                                CacheStatus.PENDING_CACHE,
                                0,
                                AppUtils.stripNoiseChars("")
                            )
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Checks four sources in order and returns the first hit: the project map by key (type 2
     * only), the project map by URL, the pending config by extend web, and, when URL and key
     * normalize alike, a prefix match against the local config. Returns null if none matches.
     */
    @JvmStatic
    fun findResourceInfo(url: String, key: String): ResourceInfo? {
        checkInitialized()
        val normalizedUrl: String = AppUtil.stripUrlQuery(url)
        val normalizedKey: String = AppUtil.stripUrlQuery(key)
        val callback: ConfigManager2 = AppResources.provider
        // A key hit with any type other than 2 does not return here; the search falls through to
        // the URL lookup.
        val project: Project? = callback.getProjectMap().get(normalizedKey)
        if (project != null && project.type == 2) {
            val md5Prefix: String = project.fullMD5 ?: AppUtils.stripNoiseChars("")
            val fullUrl: String? = project.fullUrl
            // For type 2, the second argument to getOfflineResourcePath is fullMD5 followed by
            // whatever getUrlExtension returns for fullUrl. For example, fullMD5 abc gives abc
            // plus that extension, and existence is then checked on that exact file.
            val filePath: String =
                OfflinePaths.getOfflineResourcePath(
                    2,
                    md5Prefix + AppUtil.getUrlExtension(fullUrl ?: AppUtils.stripNoiseChars(""))
                )
            val exists: Boolean = try {
                File(filePath).exists()
            } catch (e: Exception) {
                false
            }
            // The result carries the normalized URL, not the key that found the project.
            return ResourceInfo(
                project.id ?: AppUtils.stripNoiseChars(""),
                project.uTime,
                project.fullMD5 ?: AppUtils.stripNoiseChars(""),
                project.fullUrl ?: AppUtils.stripNoiseChars(""),
                if (exists) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                project.type,
                filePath,
                normalizedUrl
            )
        } else {
            val urlProject: Project? = callback.getProjectMap().get(normalizedUrl)
            if (urlProject != null) {
                // The path inside the package is derived from the type, the URL and the key. It is
                // appended to the base path only after the existence check, which looks at the
                // base.
                val normalizedPath: String =
                    ResourceCache.normalizePath(urlProject.type, normalizedUrl, normalizedKey)
                val basePath: String =
                    OfflinePaths.getOfflineResourcePath(
                        urlProject.type,
                        urlProject.fullMD5 ?: AppUtils.stripNoiseChars("")
                    )
                // Existence is checked on the package base path, not on the joined file path.
                val exists: Boolean = try {
                    File(basePath).exists()
                } catch (e: Exception) {
                    false
                }
                val filePath: String = TextHelper.concat(basePath, normalizedPath)
                return ResourceInfo(
                    urlProject.id ?: AppUtils.stripNoiseChars(""),
                    urlProject.uTime,
                    urlProject.fullMD5 ?: AppUtils.stripNoiseChars(""),
                    urlProject.fullUrl ?: AppUtils.stripNoiseChars(""),
                    if (exists) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                    urlProject.type,
                    filePath,
                    normalizedUrl,
                    isRedirect = urlProject.extend?.isRedirect ?: 0,
                    subType = urlProject.subType
                )
            } else {
                // Each project in the pending config is compared by its extend web value. The
                // first match returns PENDING_CACHE with its metadata and no file check.
                val pendingConfig: ResourceConfig? = callback.getPendingResourceConfig()
                if (pendingConfig != null) {
                    val projects: List<Project>? = pendingConfig.projects
                    if (projects != null) {
                        // The loop walks the list returned by ListJoiner.copyOf, not the config's
                        // own list. A null result skips this source.
                        val projectsCopy: List<Project>? = ListJoiner.copyOf(projects)
                        if (projectsCopy != null) {
                            for (item in projectsCopy) {
                                val extend: Extend? = item.extend
                                val extendedUrl: String? = extend?.web
                                val match: String? =
                                    if (extend != null && extendedUrl != null) {
                                        AppUtil.stripUrlQuery(extendedUrl)
                                    } else {
                                        null
                                    }
                                // match is null when extend or its web is null, and null never
                                // equals the normalized URL, so such projects are never returned
                                // here.
                                if (match == normalizedUrl) {
                                    return ResourceInfo(
                                        item.id ?: AppUtils.stripNoiseChars(""),
                                        item.uTime,
                                        item.fullMD5 ?: AppUtils.stripNoiseChars(""),
                                        item.fullUrl ?: AppUtils.stripNoiseChars(""),
                                        CacheStatus.PENDING_CACHE,
                                        item.type,
                                        AppUtils.stripNoiseChars(""),
                                        normalizedUrl,
                                        isRedirect = item.extend?.isRedirect ?: 0,
                                        subType = item.subType
                                    )
                                }
                            }
                        }
                    }
                }
                // The prefix search runs only when URL and key normalize to the same string,
                // meaning the caller asked by URL alone.
                if (normalizedUrl == normalizedKey) {
                    val localConfig: ResourceConfig? = callback.getLocalResourceConfig()
                    if (localConfig != null) {
                        val projects: List<Project>? = localConfig.projects
                        if (projects != null) {
                            val projectsCopy: List<Project>? = ListJoiner.copyOf(projects)
                            if (projectsCopy != null) {
                                for (item in projectsCopy) {
                                    val extend: Extend? = item.extend
                                    // Only projects whose web match rule is 1 match by path prefix.
                                    val matchByPrefix: Boolean = extend != null && extend.webMatchRule == 1
                                    // A null web is replaced by stripNoiseChars of an empty
                                    // argument so that startsWith and substring get a non-null
                                    // prefix.
                                    val extendedUrl: String? = item.extend?.web
                                    val normalizedExtendUrl: String =
                                        if (extendedUrl != null) AppUtil.stripUrlQuery(extendedUrl) else AppUtils.stripNoiseChars(
                                            ""
                                        )
                                    // The URL must start with the project's web value, and the
                                    // text after it must start with the stripped separator string.
                                    // A URL that merely shares leading characters with the web
                                    // value, without the separator following them, is not matched.
                                    if (matchByPrefix && normalizedUrl.startsWith(normalizedExtendUrl) &&
                                        normalizedUrl.substring(normalizedExtendUrl.length)
                                            .startsWith(AppUtils.stripNoiseChars("/"))
                                    ) {
                                        // The URL is passed as both URL and key, because this
                                        // branch is reached only when the two are equal.
                                        val normalizedPath: String =
                                            ResourceCache.normalizePath(
                                                item.type,
                                                normalizedUrl,
                                                normalizedUrl
                                            )
                                        // The file path is the package base path with the
                                        // normalized path appended by plain concatenation.
                                        // Existence is checked on this full file, unlike in the
                                        // URL branch above.
                                        val filePath: String = StringBuilder()
                                            .append(
                                                OfflinePaths.getOfflineResourcePath(
                                                    item.type,
                                                    item.fullMD5 ?: AppUtils.stripNoiseChars("")
                                                )
                                            )
                                            .append(normalizedPath)
                                            .toString()
                                        val exists: Boolean = try {
                                            File(filePath).exists()
                                        } catch (e: Exception) {
                                            false
                                        }
                                        AppLogger.info(
                                            "3f96694ec1",
                                            FieldFormatter.format(
                                                "30de31",
                                                normalizedUrl,
                                                "15c0f0",
                                                normalizedExtendUrl
                                            )
                                        )
                                        // The URL field holds the matched prefix
                                        // (normalizedExtendUrl), not the requested URL, so callers
                                        // see which project root matched.
                                        return ResourceInfo(
                                            item.id ?: AppUtils.stripNoiseChars(""),
                                            item.uTime,
                                            item.fullMD5 ?: AppUtils.stripNoiseChars(""),
                                            item.fullUrl ?: AppUtils.stripNoiseChars(""),
                                            if (exists) CacheStatus.CACHED else CacheStatus.NO_CACHE,
                                            item.type,
                                            filePath,
                                            normalizedExtendUrl,
                                            1,
                                            item.extend?.isRedirect ?: 0,
                                            item.subType
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no source matched, including every case where URL and key differ
                // and nothing earlier returned.
                return null
            }
        }
    }

    // Waits for a main-pass event whose changes are all unconsumed, free and visible.
    @JvmStatic
    // The wait reads the pointer scope's next event from outside the scope's own block, as the
    // helper was built to.
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun waitForTasks(scope: AfterCallAction): TouchState {
        // The loop has no other exit than a matching event. Cancelling the coroutine makes
        // awaitPointerEvent throw, which ends the wait.
        while (true) {
            // Reads on the Main pass, so any handlers of earlier passes have already had the
            // chance to consume changes.
            val event: BannerFragment = scope.runOn(CallScene.Main)
            // Events whose button bits share none of the mask are ignored. With only primary
            // pressed the bits are 1, and 1 and 0x42 is 0, so such an event is skipped; with only
            // secondary pressed the bits are 2, and 2 and 0x42 is 2, so the event moves on to the
            // change check.
            if ((event.main and 0x42) != 0) {
                val items: List<TouchState> = event.items
                // A change passes only if it is not consumed, was not pressed before, and is
                // pressed now, that is, a fresh unconsumed press. One failing change rejects the
                // whole event.
                val allDone = items.all { item ->
                    !(item.isBusy() || item.locked || !item.visible)
                }
                // Returns the first change of the event once every change in it passes.
                if (allDone) return items[0]
            }
        }
    }

    /**
     * Runs source.get() inside a cancellable suspension and returns its value. Any throwable,
     * including one from get or a cancellation, ends as null instead of propagating.
     */
    @JvmStatic
    suspend fun awaitValue(source: ValueSource): Any? =
        try {
            // The cancellation handler is registered before get is called, so a cancellation that
            // arrives while get is running still reaches CancelFutureOnError.
            suspendCancellableCoroutine<Any?> { cont ->
                cont.invokeOnCancellation(CancelFutureOnError(source))
                try {
                    cont.resume(source.get())
                } catch (e: Throwable) {
                    // An exception from get resumes the continuation with that exception. The
                    // outer catch then turns it into null.
                    cont.resumeWithException(e)
                }
            }
        } catch (e: Throwable) {
            null
        }

    /**
     * Maps View focus constants to Compose directions. Any other int gives null, which lets
     * callers detect unsupported values.
     */
    @JvmStatic
    fun focusDirectionOf(direction: Int): FocusDirection? = when (direction) {
        View.FOCUS_DOWN -> FocusDirection.Down
        View.FOCUS_UP -> FocusDirection.Up
        View.FOCUS_LEFT -> FocusDirection.Left
        View.FOCUS_RIGHT -> FocusDirection.Right
        View.FOCUS_BACKWARD -> FocusDirection.Previous
        View.FOCUS_FORWARD -> FocusDirection.Next
        else -> null
    }

    /**
     * The inverse of focusDirectionOf for the same six directions. Any other FocusDirection gives
     * null, so a round trip keeps all six and nothing else.
     */
    @JvmStatic
    fun focusDirectionToKey(key: FocusDirection): Int? = when (key) {
        FocusDirection.Up -> View.FOCUS_UP
        FocusDirection.Down -> View.FOCUS_DOWN
        FocusDirection.Left -> View.FOCUS_LEFT
        FocusDirection.Right -> View.FOCUS_RIGHT
        FocusDirection.Next -> View.FOCUS_FORWARD
        FocusDirection.Previous -> View.FOCUS_BACKWARD
        else -> null
    }

    /**
     * Requests focus on v, moving it into or within a ViewGroup in the given direction when one is
     * provided. Returns whether focus was taken, or true if the group already holds focus itself.
     */
    @JvmStatic
    fun requestFocusInDirection(
        v: View,
        direction: Int?,
        previouslyFocusedRect: Rect?
    ): Boolean {
        var result: Boolean
        // With no direction, the view's plain requestFocus is used and previouslyFocusedRect is
        // ignored.
        if (direction == null) {
            result = v.requestFocus()
        } else if (v is ViewGroup) {
            // A group that is itself focused counts as success without any new request, so focus
            // does not move.
            if (v.isFocused) {
                return true
            } else {
                // A focusable group with no focus anywhere inside it takes focus itself through
                // the directional request.
                if (v.isFocusable && !v.hasFocus()) {
                    result = v.requestFocus(direction, previouslyFocusedRect)
                } else if (v is ViewRootForTest) {
                    result = v.requestFocus(direction, previouslyFocusedRect)
                } else if (previouslyFocusedRect == null) {
                    val findFocus: View? = if (v.hasFocus()) v.findFocus() else null
                    val findNextFocus: View? =
                        FocusFinder.getInstance().findNextFocus(v, findFocus, direction)
                    if (findNextFocus != null) {
                        result = findNextFocus.requestFocus(direction)
                    } else {
                        // If FocusFinder finds no candidate, the group itself is asked to take
                        // focus in that direction.
                        result = v.requestFocus(direction)
                    }
                } else {
                    // With a rect, the search starts from that rect instead of a focused view, and
                    // the rect is passed on to whichever view takes focus.
                    val findNextFocusFromRect: View? =
                        FocusFinder.getInstance().findNextFocusFromRect(
                            v, previouslyFocusedRect, direction
                        )
                    if (findNextFocusFromRect != null) {
                        result = findNextFocusFromRect.requestFocus(direction, previouslyFocusedRect)
                    } else {
                        result = v.requestFocus(direction, previouslyFocusedRect)
                    }
                }
            }
        } else {
            // A plain View, not a group, gets the directional request directly.
            result = v.requestFocus(direction, previouslyFocusedRect)
        }
        return result
    }

    /**
     * Returns v1's bounds in the coordinate space of v2, both measured from their window
     * positions. For example, v1 at (120, 300) and v2 at (20, 100), with v1 100 by 50, gives left
     * 100, top 200, right 200, bottom 250.
     */
    @JvmStatic
    fun getRelativeBounds(v1: View, v2: View): Bounds {
        // Reuses ScreenBuffer.buffer instead of allocating an array. v1's coordinates are copied
        // into locals before the second call overwrites the buffer.
        val location: IntArray = ScreenBuffer.buffer
        v1.getLocationInWindow(location)
        val x1: Int = location[0]
        val y1: Int = location[1]
        v2.getLocationInWindow(location)
        val x2: Int = location[0]
        val y2: Int = location[1]
        val leftf: Float = (x1 - x2).toFloat()
        val topf: Float = (y1 - y2).toFloat()
        // Right and bottom add v1's own size to the offset; v2's size is not used.
        val rightf: Float = v1.getWidth().toFloat() + leftf
        val bottomf: Float = v1.getHeight().toFloat() + topf
        return Bounds(leftf, topf, rightf, bottomf)
    }

    /**
     * Finds the main project under key, picks the first entry in its sub list that starts with
     * projectMain's key plus a separator, and reports DONE, WAIT_DOWNLOAD or INVALID to the
     * listener. Any exception along the way is caught and reported as INVALID.
     */
    @JvmStatic
    fun loadSubProject(
        isNative: Boolean,
        key: String,
        projectMain: String,
        requestUpdate: Boolean,
        listener: DownloadListener
    ) {
        checkInitialized()
        val offlineResourceConfig: ConfigManager2 = AppResources.provider
        // Both keys get the same native or web prefix as in updateTagSet. resKey names the main
        // project and finalKey names the requested sub-package root.
        val resKey: String = (if (isNative) AppUtils.stripNoiseChars("n_") else AppUtils.stripNoiseChars("w_")) + key
        val finalKey: String =
            (if (isNative) AppUtils.stripNoiseChars("n_") else AppUtils.stripNoiseChars("w_")) + projectMain
        try {
            AppLogger.info(
                "3f96694ec1",
                "9c77d8" + resKey + "ead8f422c" + finalKey + "8cf44332" + requestUpdate
            )
            // Without a main project under resKey the listener hears INVALID with finalKey, and
            // nothing else is searched.
            val project: Project? = offlineResourceConfig.getProjectMap().get(resKey)
            if (project == null) {
                val errorMessage =
                    AppUtils.stripNoiseChars("it \$is %no &thi's p(roj)ect*:") + resKey
                AppLogger.warn("3f96694ec1", errorMessage)
                EventReporter.report(
                    AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                    AppUtils.stripNoiseChars("tag\$_id") to finalKey,
                    AppUtils.stripNoiseChars("typ\$e") to AppUtils.stripNoiseChars("2"),
                    AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                    AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$2")
                )
                listener.onDownloaded(DownloadState.INVALID.code, errorMessage, finalKey)
                return
            } else {
                var found = false
                // Sub ids are matched by finalKey followed by the stripped separator string, so a
                // sub id for a different root that merely shares leading characters does not
                // match.
                val subIdPrefix: String =
                    finalKey + AppUtils.stripNoiseChars("#")
                val extend: Extend? = project.extend
                val subList: List<String>? = extend?.subList
                if (extend != null && subList != null) {
                    for (subId in subList) {
                        // Once found is set, later entries in the list are skipped, so only the
                        // first matching sub id is handled.
                        if (!found) {
                            if (StringUtils.hasPrefix(subId, subIdPrefix, false)) {
                                found = true
                                // A matching id with a project already in the map is treated as
                                // cached; one without is treated as not yet downloaded.
                                val subProject: Project? = offlineResourceConfig.getProjectMap().get(subId)
                                if (subProject != null) {
                                    val migrateInfo: MigrateInfo? =
                                        OfflineMigrationStore.instance.loadMigrateInfo(resKey)
                                    // Migration info is read for the main key, and the sub id is
                                    // looked up in its map. Missing info or a missing entry counts
                                    // as not migrated.
                                    val migrated: Boolean? = migrateInfo?.migrateMap?.get(subId)
                                    if (migrated != true) {
                                        // The second part of the sub id, split on the separator,
                                        // is passed as the suffix for migrating assets. If there
                                        // is no second part, the method reports and returns.
                                        val suffix: String? = ListJoiner.getItem(
                                            1,
                                            StringUtils.splitParts(
                                                subId, arrayOf(AppUtils.stripNoiseChars("#")), 0, 6
                                            )
                                        ) as String?
                                        if (suffix == null) {
                                            EventReporter.report(
                                                AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                                                AppUtils.stripNoiseChars("tag\$_id") to subId,
                                                AppUtils.stripNoiseChars("typ\$e") to AppUtils.stripNoiseChars("2"),
                                                AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                                                AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$0")
                                            )
                                            return
                                        }
                                        // Assets are migrated before DONE is reported, so the
                                        // listener is told only after migration has returned.
                                        ResourceMigrator.migrateAssets(
                                            project,
                                            suffix,
                                            subId,
                                            AppUtils.stripNoiseChars("2")
                                        )
                                    }
                                    val cachedMessage =
                                        AppUtils.stripNoiseChars("it \$is %cac&he 'for( su)b p*roj+ect,:") + subId
                                    AppLogger.warn("3f96694ec1", cachedMessage)
                                    EventReporter.report(
                                        AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                                        AppUtils.stripNoiseChars("tag\$_id") to subId,
                                        AppUtils.stripNoiseChars("typ\$e") to AppUtils.stripNoiseChars("2"),
                                        AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("2")
                                    )
                                    // DONE is reported with finalKey rather than the sub id,
                                    // matching the key the caller asked about.
                                    listener.onDownloaded(DownloadState.DONE.code, cachedMessage, finalKey)
                                } else {
                                    // When requestUpdate is set, an update check is started for
                                    // the sub id, and the same listener is passed to
                                    // CallbackAdapter. The listener is then told WAIT_DOWNLOAD
                                    // right away.
                                    if (requestUpdate) {
                                        offlineResourceConfig.checkAndRequestUpdate(
                                            subId,
                                            false,
                                            7200L,
                                            CallbackAdapter(listener)
                                        )
                                    }
                                    val notContainedMessage =
                                        AppUtils.stripNoiseChars("it \$is %no &thi's s(ub )pro*jec+t:") + subId
                                    AppLogger.warn("3f96694ec1", notContainedMessage)
                                    EventReporter.report(
                                        AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                                        AppUtils.stripNoiseChars("tag\$_id") to subId,
                                        AppUtils.stripNoiseChars("typ\$e") to AppUtils.stripNoiseChars("2"),
                                        AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                                        AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$4")
                                    )
                                    listener.onDownloaded(
                                        DownloadState.WAIT_DOWNLOAD.code,
                                        notContainedMessage,
                                        finalKey
                                    )
                                }
                            }
                        }
                    }
                }
                // No matching sub id, including a null extend or sub list, gives INVALID with both
                // keys in the message.
                if (!found) {
                    val notContainedMessage =
                        AppUtils.stripNoiseChars("it \$is %not& co'nta(ins) th*is +sub,Pac-kag.e, /mai0nId1:") + resKey + AppUtils.stripNoiseChars(
                            ", s\$ubI%d:"
                        ) + finalKey
                    AppLogger.warn("3f96694ec1", notContainedMessage)
                    EventReporter.report(
                        AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                        AppUtils.stripNoiseChars("tag\$_id") to finalKey,
                        AppUtils.stripNoiseChars("typ\$e") to AppUtils.stripNoiseChars("2"),
                        AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                        AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$5")
                    )
                    listener.onDownloaded(
                        DownloadState.INVALID.code,
                        notContainedMessage,
                        finalKey
                    )
                    return
                } else {
                    return
                }
            }
        } catch (e: Exception) {
            // The try block also wraps the listener calls above, so an exception thrown by a
            // listener lands here as well and is reported as INVALID.
            val errorMessage =
                FieldAppender.appendError(
                    "loa\$dSu%bPa&cka'ge,( er)ror*:",
                    StringBuilder(),
                    e
                )
            AppLogger.error("3f96694ec1", errorMessage, e)
            EventReporter.report(
                AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                AppUtils.stripNoiseChars("tag\$_id") to finalKey,
                AppUtils.stripNoiseChars("typ\$e") to AppUtils.stripNoiseChars("2"),
                AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$6"),
                AppUtils.stripNoiseChars("err\$or_%mes&sag'e") to errorMessage
            )
            listener.onDownloaded(DownloadState.INVALID.code, errorMessage, finalKey)
            return
        }
    }

    /**
     * Draws target.text centered in a new ARGB_8888 bitmap of the target's size. The text starts
     * at 80 percent of the height and shrinks until it fits the width.
     */
    @JvmStatic
    fun createTextBitmap(target: TextureTarget): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        val rect: Rect = Rect(0, 0, target.width, target.height)
        val rect1: Rect = Rect()
        val paint: Paint = TextPaint()
        // The starting size is tied to the height. For a height of 100, the text is first tried at
        // size 80.
        var estimatedTextSize: Float = target.height * 0.8f
        paint.setTextSize(estimatedTextSize)
        paint.setTextAlign(Paint.Align.CENTER)
        paint.setStyle(Paint.Style.FILL)
        paint.setAntiAlias(true)
        if (target.style == TextureTarget.TextStyle.BOLD) {
            // Style value 1 is Typeface.BOLD, so only BOLD targets get a bold default typeface;
            // any other style keeps the paint's default.
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1))
        }
        paint.setColor(target.color)
        val text: String = target.text
        var widthScaleFactor: Float = 0.8f
        // Shrink the text size until it fits the bitmap width.
        while (widthScaleFactor > 0.1f) {
            // Each pass measures the text at the current size and stops as soon as it is no wider
            // than the bitmap.
            paint.getTextBounds(text, 0, text.length, rect1)
            if (rect1.width() <= rect.width()) break
            // Each shrink lowers the factor by a tenth, so a height of 100 tries sizes 80, 70, 60
            // and so on. If even the smallest size tried is too wide, the text is drawn at that
            // size anyway.
            widthScaleFactor -= 0.1f
            estimatedTextSize = target.height * widthScaleFactor
            paint.setTextSize(estimatedTextSize)
        }
        val fontMetrics: Paint.FontMetricsInt = paint.getFontMetricsInt()
        // The baseline is centerY minus half of top and half of bottom, which centers the glyph
        // box vertically. For centerY 50, top -40 and bottom 10, it gives 50 + 20 - 5 = 65, using
        // integer halves.
        canvas.drawText(
            text,
            rect.centerX().toFloat(),
            (rect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2).toFloat(),
            paint
        )
        return bitmap
    }

    /** [checkInitialized], under the name the web resource loader calls before it starts a sync. */
    @JvmStatic
    fun prepare() = checkInitialized()

    /** Resolves [url] to its SSR project and queues that project's sync; [callback] hears how it ends. */
    suspend fun syncResource(url: String, callback: CancellableListener?) =
        ProjectResolver(url, callback).resolve()

    /**
     * Throws IllegalStateException through check when AppResources is not initialized; the message
     * is a stripped string.
     */
    @JvmStatic
    fun checkInitialized() {
        check(AppResources.isInitialized) {
            AppUtils.stripNoiseChars(
                "mus\$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"
            )
        }
    }
}

/** [AwaitPointerEventScope.awaitPointerEvent] under the name the wait loop reads the next event by. */
private suspend fun AfterCallAction.runOn(pass: CallScene): BannerFragment = awaitPointerEvent(pass)

/**
 * The event's pressed buttons as MotionEvent button-state bits (stylus buttons count with the
 * primary and secondary ones), which the wait loop masks.
 */
private val BannerFragment.main: Int
    get() {
        // Collects the pressed buttons as MotionEvent bits: primary 1, secondary 2, tertiary 4,
        // back 8, forward 16. For example, primary and secondary together give 3.
        var bits = 0
        if (buttons.isPrimaryPressed) bits = bits or MotionEvent.BUTTON_PRIMARY
        if (buttons.isSecondaryPressed) bits = bits or MotionEvent.BUTTON_SECONDARY
        if (buttons.isTertiaryPressed) bits = bits or MotionEvent.BUTTON_TERTIARY
        if (buttons.isBackPressed) bits = bits or MotionEvent.BUTTON_BACK
        if (buttons.isForwardPressed) bits = bits or MotionEvent.BUTTON_FORWARD
        return bits
    }

/** The event's pointer changes. */
private val BannerFragment.items: List<TouchState> get() = changes

/** Whether the change is already consumed. */
private fun TouchState.isBusy(): Boolean = isConsumed

/** Whether the pointer was already down before this change. */
private val TouchState.locked: Boolean get() = previousPressed

/** Whether the pointer is down. */
private val TouchState.visible: Boolean get() = pressed
