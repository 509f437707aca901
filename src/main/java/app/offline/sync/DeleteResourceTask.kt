/*
 * Deletes locally stored offline projects by id. Each id is matched against the local resource
 * config by project id or by extend customId. An analytics event is launched for the match, then
 * the project is removed, and its files are deleted only if no remaining project shares its type
 * and fullMD5. The first failure logs an error event, calls listener onError and stops the loop.
 * If every id gets through, onSuccess is called once at the end.
 */
package app.offline.sync

import app.animation.AppUtil
import app.bridge5.AppLogger
import events.CoroutineLauncher
import app.download5.AppResources
import app.files.FileUtils
import app.analytics5.AppUtils as ResourcePaths
import app.text.AppUtils
import download.SimpleCallback

/**
 * Each entry in ids may be a project id or an extend customId. pageFrom is only copied into the
 * analytics events.
 */
class DeleteResourceTask(
    val ids: List<String>, val listener: SimpleCallback?, val pageFrom: String
) : SuspendTask {
    override suspend fun execute() {
        AppLogger.instance.info(TAG, "1118f30b3a" + ids)
        for (id in ids) {
            // The config is read again for every id. The first project whose id or customId equals
            // the entry is used.
            val localProject =
                AppResources.provider.getLocalResourceConfig()?.projects?.firstOrNull { it.id == id || it.extend?.customId == id }
            if (localProject != null) {
                // This event is launched before the removal is tried, so it is recorded even when
                // the removal then fails.
                CoroutineLauncher.launch(AppUtils.stripNoiseChars("fl_\$res%our&ce_'del(ete")) { log ->
                    log.put(AppUtils.stripNoiseChars("tag\$_id"), id)
                    log.put(
                        AppUtils.stripNoiseChars("res\$ult"),
                        localProject.fullMD5 ?: AppUtils.stripNoiseChars("")
                    )
                    log.put(AppUtils.stripNoiseChars("pag\$e_f%rom"), pageFrom)
                    log.put(AppUtils.stripNoiseChars("sub\$typ%e"), localProject.subType.toString())
                }

                // runCatching covers the removal and all three file deletions. Any exception from
                // them goes to onFailure below.
                runCatching {
                    AppResources.provider.removeLocalProject(localProject)

                    // Files are only deleted when no other local project still uses the same type and MD5
                    val existingSameFileMD5ProjectCount =
                        AppResources.provider.getLocalResourceConfig()?.projects?.firstOrNull {
                            it.type == localProject.type && it.fullMD5 == localProject.fullMD5
                        }
                    if (existingSameFileMD5ProjectCount == null) {
                        val offlineResourcePath = ResourcePaths.getOfflineResourcePath(
                            localProject.type, localProject.fullMD5 ?: AppUtils.stripNoiseChars("")
                        )

                        // The bare path, the path plus a zip suffix, and the path plus the
                        // extension of fullUrl (when fullUrl is present) are each deleted.
                        FileUtils.deleteFileAt(offlineResourcePath)
                        FileUtils.deleteFileAt(offlineResourcePath + AppUtils.stripNoiseChars(".zi\$p"))
                        FileUtils.deleteFileAt(offlineResourcePath + (localProject.fullUrl?.let { AppUtil.getUrlExtension(it) }
                            ?: AppUtils.stripNoiseChars("")))

                        AppLogger.instance.info(
                            TAG,
                            "8f40a9ba3"  + offlineResourcePath
                        )
                    } else {
                        // Files stay on disk because another project with the same type and
                        // fullMD5 still refers to them.
                        AppLogger.instance.info(
                            TAG,
                            "298136f9460" + localProject.fullMD5 + "d5925d" + localProject.type
                        )
                    }
                }.onFailure {
                    AppLogger.instance.error(TAG, "f3bab2" + it.message, it)
                    CoroutineLauncher.launch(AppUtils.stripNoiseChars("fl_\$res%our&ce_'del(ete")) { log ->
                        log.put(AppUtils.stripNoiseChars("tag\$_id"), id)
                        log.put(
                            AppUtils.stripNoiseChars("res\$ult"),
                            localProject.fullMD5 ?: AppUtils.stripNoiseChars("")
                        )
                        log.put(
                            AppUtils.stripNoiseChars("err\$or_%mes&sag'e"),
                            it.message.toString()
                        )
                        log.put(AppUtils.stripNoiseChars("pag\$e_f%rom"), pageFrom)
                        log.put(AppUtils.stripNoiseChars("sub\$typ%e"), localProject.subType.toString())
                    }
                    listener?.onError()
                    // Returning here skips the ids that remain, and onSuccess is never reached.
                    return
                }
            } else {
                // An id with no matching project is only logged and does not count as a failure.
                AppLogger.instance.warn(TAG, "a98381f96" + id)
            }
        }
        // This is also reached when ids is empty or when no id matched a project.
        listener?.onSuccess()
    }

    companion object {
        private const val TAG = "a0551e86e5"
    }
}
