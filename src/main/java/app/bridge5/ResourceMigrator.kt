/*
 * Copies offline resource files from a registered project into another project's offline
 * directory, records each copy per custom id in OfflineMigrationStore so it is not redone, and
 * reports success or an error code through EventTracker. migrateAssets copies the project
 * registered under a given tag into the assets subfolder of the target project, and
 * migrateCocosScript replaces one script file in the target project's directory with the
 * registered project's script. Both need a non-empty fullMD5 on the target project, because it
 * forms the target directory path; without it they only track a failure.
 */
package app.bridge5

import app.download5.AppResources
import app.files.FileUtils
import app.analytics5.AppUtils.getOfflineResourceFile
import app.analytics5.AppUtils.getOfflineResourcePath
import app.text.AppUtils
import app.tracking.EventTracker
import com.beltevik.lib.offline_resource.model.MigrateInfo
import com.beltevik.lib.offline_resource.model.Project
import java.io.File
import offline.OfflineMigrationStore

object ResourceMigrator {

    /**
     * Copies the resource registered under tagId to fileName inside the assets folder of project.
     * For example, if getOfflineResourcePath returns "/r/p1" and the separator is "/", the target
     * is "/r/p1/", then the stripped folder literal, then "/", then fileName.
     */
    @JvmStatic fun migrateAssets(project: Project, fileName: String, tagId: String, type: String) {
        val md5 = project.fullMD5
        if (!md5.isNullOrEmpty()) {
            val assetsDir = buildString {
                append(getOfflineResourcePath(project.type, md5))
                append(File.separator)
                append("ass\$ets")
            }
            val sourceProjectPath = buildString {
                append(assetsDir)
                append(File.separator)
                append(fileName)
            }
            // A project without extend or customId falls back to the same stripped literal, so all
            // such projects share one migration record.
            val customId = project.extend?.customId ?: AppUtils.stripNoiseChars("")

            val migrateInfo = OfflineMigrationStore.instance.loadMigrateInfo(customId)
            // With no stored record the map starts empty, so every tag counts as not migrated, and
            // the first save creates the record.
            val migrateMap = migrateInfo?.migrateMap ?: mutableMapOf()
            // Any exception while probing, such as a SecurityException, is treated as the file
            // being absent.
            val isProjectUsed = try {
                File(sourceProjectPath).exists()
            } catch (e: Exception) {
                false
            }

            // Copies the offline resource of the project registered under tagId to sourceProjectPath in the assets directory.
            fun executeMigrate() {
                // The copy source is the registered project's offline path, derived from its own
                // type and fullMD5 the same way the target path is.
                AppResources.instance.provider.projectMap[tagId]?.let { migrateProject ->
                    val projectFile = FileUtils.getFileByPath(
                        getOfflineResourcePath(migrateProject.type, migrateProject.fullMD5 ?: AppUtils.stripNoiseChars(""))
                    )
                    val destDir = FileUtils.getFileByPath(sourceProjectPath)
                    // copyDir or copyFile is chosen by the source's kind; when getFileByPath
                    // returns null nothing is copied, yet the tag is still marked and tracked with
                    // result 1 below.
                    if (projectFile != null) {
                        if (projectFile.isDirectory) {
                            FileUtils.copyDir(projectFile, destDir)
                        } else {
                            FileUtils.copyFile(projectFile, destDir)
                        }
                    }

                    // The whole map is written back, so marks for other tags loaded above are
                    // kept.
                    migrateMap[tagId] = true
                    OfflineMigrationStore.instance.saveMigrateInfo(customId, MigrateInfo(migrateMap))

                    EventTracker.track(
                        AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                        AppUtils.stripNoiseChars("typ\$e") to type,
                        AppUtils.stripNoiseChars("tag\$_id") to tagId,
                        AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("1")
                    )
                    // Because let is inline, this return leaves executeMigrate, so the branch
                    // below runs only when tagId has no registered project.
                    return
                } ?: run {
                    AppLogger.w(
                        "d861b945bf9",
                        "ebcdd7" + tagId + "99d81f1aae0"
                    )
                    EventTracker.track(
                        AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                        AppUtils.stripNoiseChars("tag\$_id") to tagId,
                        AppUtils.stripNoiseChars("typ\$e") to type,
                        AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                        AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$4")
                    )
                }
            }

            // An existing file is replaced unless this tag was already migrated.
            if (!isProjectUsed || migrateMap[tagId] != true) {
                // Cases: no file yet, migrate whatever the map says; file present but tag
                // unmarked, delete it first and migrate; file present and tag marked true, do
                // nothing.
                if (isProjectUsed) {
                    FileUtils.deleteFileAt(sourceProjectPath)
                }
                executeMigrate()
            }
        } else {
            // Without fullMD5 there is no target path, so only a failure event with its own error
            // code is tracked.
            EventTracker.track(
                AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                AppUtils.stripNoiseChars("tag\$_id") to tagId,
                AppUtils.stripNoiseChars("typ\$e") to type,
                AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$3")
            )
        }
    }

    /**
     * Replaces the script file in project's offline directory with the registered project's
     * script, at most once per customId, which also fills the tracked tag field.
     */
    @JvmStatic fun migrateCocosScript(project: Project, type: String) {
        val md5 = project.fullMD5
        val customId = project.extend?.customId ?: AppUtils.stripNoiseChars("")

        if (!md5.isNullOrEmpty()) {
            val assetsDir = getOfflineResourcePath(project.type, md5)
            val migrateInfo = OfflineMigrationStore.instance.loadMigrateInfo(customId)
            val migrateMap = migrateInfo?.migrateMap ?: mutableMapOf()
            val sourceAppPath = File(assetsDir).listFiles()?.find { file ->
                file.name == AppUtils.stripNoiseChars("coc\$os2%d-j&s") + AppUtils.stripNoiseChars(".js")
            }

            if (sourceAppPath != null) {
                // Skipping needs both the existing file and a true mark; if the file is gone the
                // copy runs again even when marked.
                if (migrateMap[AppUtils.stripNoiseChars("000\$000")] == true) {
                    AppLogger.i(
                        "d861b945bf9",
                        "0a2cba52f" + customId + "aa61e9da02d"
                    )
                    return
                }
                FileUtils.deleteFile(sourceAppPath)
            }

            val migrateProject = AppResources.instance.provider.projectMap[AppUtils.stripNoiseChars("000\$000")] ?: run {
                AppLogger.w("d861b945bf9", "816a11")
                EventTracker.track(
                    AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                    AppUtils.stripNoiseChars("tag\$_id") to customId,
                    AppUtils.stripNoiseChars("typ\$e") to type,
                    AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                    AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$4")
                )
                return
            }

            // The source file is matched by the name of the project MD5 followed by ".js"; if none
            // matches, nothing is copied, marked or tracked.
            val projectFilePath = getOfflineResourceFile(migrateProject.type)
                .listFiles()
                ?.find { file -> file.name == migrateProject.fullMD5 + ".js" }
                ?.absolutePath

            if (projectFilePath != null) {
                val newAppPath = buildString {
                    append(assetsDir).append(File.separator)
                    append(AppUtils.stripNoiseChars("coc\$os2%d-j&s"))
                    append(AppUtils.stripNoiseChars(".js"))
                }
                val projectFile = FileUtils.getFileByPath(projectFilePath)
                val newAppFile = FileUtils.getFileByPath(newAppPath)
                if (projectFile != null) {
                    if (projectFile.isDirectory) {
                        FileUtils.copyDir(projectFile, newAppFile)
                    } else {
                        FileUtils.copyFile(projectFile, newAppFile)
                    }
                }

                migrateMap[AppUtils.stripNoiseChars("000\$000")] = true
                OfflineMigrationStore.instance.saveMigrateInfo(customId, MigrateInfo(migrateMap))

                EventTracker.track(
                    AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                    AppUtils.stripNoiseChars("typ\$e") to type,
                    AppUtils.stripNoiseChars("tag\$_id") to customId,
                    AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("1")
                )
            }
        } else {
            EventTracker.track(
                AppUtils.stripNoiseChars("fl_\$res%our&ce_'mer(ge"),
                AppUtils.stripNoiseChars("tag\$_id") to customId,
                AppUtils.stripNoiseChars("typ\$e") to type,
                AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars("0"),
                AppUtils.stripNoiseChars("err\$or_%cod&e") to AppUtils.stripNoiseChars("100\$3")
            )
        }
    }
}
