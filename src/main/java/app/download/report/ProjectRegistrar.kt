/*
 * Registers a finished download in the shared local resource configuration and removes files that
 * are no longer needed, as one step of a ResourceFlow. It first reports the result through
 * trackEvent. Then, under AppResources' localResourceLock, it replaces any entry with the same id
 * by the new project and deletes the replaced entry's files if nothing still uses them. It also
 * resets migration info for main packages of types 6 and 7 and deletes the diff or temporary
 * download file. The lock covers the whole read-modify-write of localResourceConfig, and
 * flow.runSteps is called after the lock is released.
 */
package app.download.report

import events.CoroutineLauncher.trackEvent
import app.analytics5.AppUtils
import app.bridge5.AppLogger
import app.download5.AppResources
import app.files.FileUtils
import util.urlExtension as getUrlExtension
import app.text.StringDecoder
import com.beltevik.lib.offline_resource.flow.ResourceFlow
import com.beltevik.lib.offline_resource.model.MigrateInfo
import com.beltevik.lib.offline_resource.model.ResourceConfig
import com.beltevik.lib.offline_resource.model.isMainPackage
import kotlin.concurrent.withLock
import offline.OfflineMigrationStore

class ProjectRegistrar(
    private val flow: ResourceFlow
) : ResourceFlow.FlowStep {

    override suspend fun execute() {
        val project = flow.project
        // A null id falls back to a stripNoiseChars literal, and that value is used both in the
        // report and to match existing entries.
        val id = project.id ?: StringDecoder.AppUtils.stripNoiseChars("")
        // A non-empty diffUrl marks a patch, while a null or empty one means a full package. For
        // example, diffUrl "" with fullUrl set gives isPatch false and url equal to fullUrl.
        val isPatch = project.diffUrl.isNullOrEmpty().not()
        val url = (if (isPatch) project.diffUrl else project.fullUrl) ?: StringDecoder.AppUtils.stripNoiseChars("")
        // Encryption is inferred from a non-empty decryptPwd, and it only affects which leftover
        // file is deleted below.
        val isEncrypted = project.decryptPwd.isNullOrEmpty().not()
        AppLogger.info("1faf04", "6d2d01b3" + id)
        // The result event is sent before the config is touched, with DownloadResultReport filling
        // its parameters from the id, the chosen url, the patch flag and the project.
        trackEvent(
            StringDecoder.AppUtils.stripNoiseChars("fl_\$res%our&ce_'dow(nlo)ad_*res+ult"),
            DownloadResultReport(id, url, isPatch, project)
        )

        // 该资源为已下载资源，合并到资源列表
        val resources = AppResources.instance
        // Every read and write of localResourceConfig here happens inside this lock, so two
        // registrations cannot interleave their remove and add steps.
        resources.localResourceLock.withLock {
            val config = resources.localResourceConfig
            if (config != null) {
                // If the config exists but its projects list is null, this block is skipped and
                // the config is left as it was.
                config.projects?.let { projects ->

                    // 移除资源列表中相同项
                    val addExist = projects.firstOrNull { it.id == id }?.apply {
                        // Only the first entry with a matching id is removed, so if the list held
                        // two entries with that id, the second stays. addExist keeps the removed
                        // entry for the file cleanup below.
                        projects.remove(this)
                    }

                    // 添加新项到资源列表
                    projects.add(project)
                    // The mutated config object is assigned back to the property, so the
                    // property's setter receives the changed list.
                    AppResources.instance.localResourceConfig = config
                    AppLogger.warn("1faf04", "2dbad63c7")

                    // 旧资源的文件不再被任何项使用时删除
                    if (addExist != null &&
                        config.projects?.any { it.type == addExist.type && it.fullMD5 == addExist.fullMD5 } != true
                    ) {
                        // The check above runs after the new project has been added, so files are
                        // kept when the new entry shares type and fullMD5 with the removed one.
                        // For example, replacing type 3 / MD5 A with type 3 / MD5 B finds no match
                        // and deletes A's files, while type 3 / MD5 A keeps them. A null projects
                        // list at that point also counts as no match.
                        val addProjectFilePath = AppUtils.getOfflineResourcePath(
                            addExist.type, addExist.fullMD5 ?: StringDecoder.AppUtils.stripNoiseChars("")
                        )
                        FileUtils.deleteFileAt(addProjectFilePath)
                        // Three paths are deleted: the plain path, the path plus a zip suffix
                        // literal, and the path plus the old fullUrl's extension.
                        FileUtils.deleteFileAt(addProjectFilePath + StringDecoder.AppUtils.stripNoiseChars(".zi\$p"))
                        FileUtils.deleteFileAt(
                            addProjectFilePath + (addExist.fullUrl?.getUrlExtension() ?: StringDecoder.AppUtils.stripNoiseChars(
                                ""
                            ))
                        )
                        AppLogger.info(
                            "1faf04", "8f40a9ba3" + addProjectFilePath
                        )
                    }

                    // For types 6 and 7 that are the main package, the migration info stored under
                    // extend.customId is replaced with one holding an empty map. Nothing is saved
                    // when extend or customId is null.
                    if (project.type in 6..7 && project.isMainPackage()) {
                        project.extend?.customId?.let {
                            OfflineMigrationStore.instance.saveMigrateInfo(
                                it, MigrateInfo(mutableMapOf())
                            )
                        }
                    }

                    // 清理 diff 文件或临时文件
                    if (isPatch) {
                        // Patch takes precedence: when both a diff and a decrypt password are
                        // present, only the diff file named by diffMD5 is deleted and the
                        // temporary-file branch is never reached.
                        val addProjectFilePath = AppUtils.getOfflineResourcePath(
                            project.type, project.diffMD5 ?: StringDecoder.AppUtils.stripNoiseChars("")
                        )
                        FileUtils.deleteFileAt(addProjectFilePath)
                        AppLogger.info("1faf04", "db3b1a3" + addProjectFilePath)
                    } else if (isEncrypted) {
                        // The temporary file path is the full-package path for fullMD5, then a tmp
                        // suffix literal, then the extension of fullUrl.
                        val addProjectFilePath =
                            AppUtils.getOfflineResourcePath(
                                project.type,
                                project.fullMD5 ?: StringDecoder.AppUtils.stripNoiseChars("")
                            ) + StringDecoder.AppUtils.stripNoiseChars("_tm\$p")
                        FileUtils.deleteFileAt(
                            addProjectFilePath + (project.fullUrl?.getUrlExtension()
                                ?: StringDecoder.AppUtils.stripNoiseChars(""))
                        )
                        AppLogger.info(
                            "1faf04", "51af31" + addProjectFilePath
                        )
                    }
                }
            } else {
                // 尚无资源配置时新建
                AppLogger.warn("1faf04", "b7a6f7")
                // With no config yet, a new one holding only this project is created, and no file
                // cleanup or migration info update runs in this branch.
                resources.localResourceConfig = ResourceConfig(
                    projects = arrayListOf(project)
                )
            }
        }

        // Runs the remaining flow steps once the lock has been released, whichever branch was
        // taken.
        flow.runSteps()
    }
}
