/*
 * Turns a downloaded offline resource into a usable one, as one step of a ResourceFlow. execute
 * picks either the diff or the full package of flow.project and checks that the file exists. It
 * decrypts an encrypted full package through unpack and compares the file's MD5 with the expected
 * value. A diff is then merged with the stored full package of the matching configured project and
 * checked again; any patch failure clears the diff fields and launches a new ResourceSyncTask
 * instead. Zip packages are finally extracted by downloadResource. Failures are reported through
 * CoroutineLauncher events, flow.dispatchError, or both.
 */
package app.download.report

import app.bridge5.AppLogger
import app.bridge5.ZipExtractor
import bytes.FileBytes
import com.melvinor.patch.PatchUtils
import com.beltevik.lib.offline_resource.flow.ResourceFlow
import app.download5.AppResources
import app.download.DownloadSource as ProgressStage
import events.CoroutineLauncher
import app.files.FileUtils
import format.StringFormatter
import util.HashUtils as AppUtils
import unnamed.LogText as MessageBuilder
import app.analytics5.AppUtils as ResourcePaths
import app.offline.sync.ProjectTaskLauncher
import app.offline.sync.ResourceSyncTask
import text.StringDecoder
import types.Logger
import app.animation.AppUtil
import zip.ZipPaths
import java.io.File

/**
 * flow supplies the project, the optional progress listener, the error sink and runSteps. This
 * step calls runSteps only once the resource is verified and, where needed, extracted.
 */
class OfflineResourceProcessor(
    @JvmField val flow: ResourceFlow
) : ResourceFlow.FlowStep {

    /**
     * Extracts the archive at unzipFileName into the path that ZipPaths derives from that name,
     * then returns true. If anything fails, it logs and reports the failure and returns false.
     * isPatch only chooses the page-from value carried by the reports.
     */
    suspend fun downloadResource(
        isPatch: Boolean,
        unzipFileName: String,
        tagId: String,
        pageUrl: String,
        type: String,
        subType: String
    ): Boolean {
        val pageFrom = StringDecoder.decode(if (isPatch) "pat\$ch" else "ful\$l")

        // Any exception from extraction, or from launching the success report, becomes a failure
        // result, so the caller gets false instead of an exception.
        val patchFullResult = runCatching {
            ZipExtractor.extract(
                unzipFileName,
                ZipPaths.outputPath(StringDecoder.decode(".zi\$p"), unzipFileName),
                StringDecoder.decode("")
            )

            CoroutineLauncher.launch(StringDecoder.decode("fl_\$res%our&ce_'unz(ip"), SimpleEventReport(tagId, pageUrl, type, subType, pageFrom))

            true
        }

        patchFullResult.exceptionOrNull()?.let { error ->
            AppLogger.instance.error(
                "ce961ce8b", "245ec1d0" + error.message,
                error
            )
            // The flow error is dispatched here, so execute only has to skip runSteps when false
            // comes back.
            flow.dispatchError(ResourceFlow.FlowException(error.message ?: StringDecoder.decode("")))

            // One failure launches two reports, under two different decoded event names, each
            // built by its own class.
            CoroutineLauncher.launch(
                StringDecoder.decode("fl_\$res%our&ce_'dow(nlo)ad_*res+ult"),
                PatchErrorReportAlt(tagId, pageUrl, type, subType, pageFrom, error)
            )
            CoroutineLauncher.launch(
                StringDecoder.decode("fl_\$res%our&ce_'unz(ip"),
                PatchErrorReport(tagId, pageUrl, type, subType, pageFrom, error)
            )

            return false
        }

        // This line is reached only when nothing was caught, so it yields the block's true.
        return patchFullResult.getOrThrow()
    }

    /** [downloadResource] under the name its resumption (ProcessResourceContinuation) calls. */
    suspend fun processResource(
        isPatch: Boolean,
        unzipFileName: String,
        tagId: String,
        pageUrl: String,
        type: String,
        subType: String
    ): Boolean = downloadResource(isPatch, unzipFileName, tagId, pageUrl, type, subType)

    /**
     * Decrypts encryptedZip into targetPath using token. The remaining arguments only fill the two
     * error reports. The failure path mirrors downloadResource: two reports, then a flow error,
     * then false.
     */
    suspend fun unpack(
        encryptedZip: String,
        targetPath: String,
        token: String,
        taskId: String,
        pageKey: String,
        resourceTag: String,
        resourceKind: String,
        timestamp: String
    ): Boolean {
        val decryption = runCatching {
            StringDecoder.decryptFile(
                token,
                encryptedZip,
                targetPath
            )
            true
        }
        decryption.exceptionOrNull()?.let { error ->
            CoroutineLauncher.launch(
                StringDecoder.decode("fl_\$res%our&ce_'dow(nlo)ad_*res+ult"),
                ErrorReportAlt(taskId, pageKey, resourceTag, timestamp, resourceKind, error)
            )
            CoroutineLauncher.launch(
                StringDecoder.decode("fl_\$res%our&ce_'unz(ip"),
                ErrorReport(taskId, pageKey, resourceTag, timestamp, resourceKind, error)
            )
            flow.dispatchError(ResourceFlow.FlowException(error.message ?: StringDecoder.decode("")))
            return false
        }
        return decryption.getOrThrow()
    }

    /**
     * Every early return ends the step without runSteps. runSteps is reached only after the MD5
     * checks pass and, for zips that must be unpacked, after extraction succeeds.
     */
    override suspend fun execute() {
        val project = flow.project
        val tagId = project.id ?: StringDecoder.decode("")
        val diffUrl = project.diffUrl
        // A non-empty diffUrl selects the patch path, and the MD5, URL and file name below all
        // follow that choice.
        val hasDiff = !diffUrl.isNullOrEmpty()

        val md5Key = (if (hasDiff) project.diffMD5 else project.fullMD5) ?: StringDecoder.decode("")
        val resourceUrl = (if (hasDiff) project.diffUrl else project.fullUrl) ?: StringDecoder.decode("")
        val resourceTag = Logger.typeName(project.type)
        val subTypeText = project.subType.toString()
        val secKey = project.decryptPwd ?: StringDecoder.decode("")

        AppLogger.instance.info("ce961ce8b", "6d2d01b3" + tagId)
        // Progress is reported as nearly complete before verification, so it is sent even when an
        // early return follows.
        flow.listener?.onProgress(flow.project, ProgressStage.PARSING, 0.99f)

        val isEncrypted = !project.decryptPwd.isNullOrEmpty()
        // Example with md5Key "ab12" and a URL ending in ".zip": a diff is stored as "ab12" with
        // no extension. An encrypted full package is "ab12", then a decoded suffix, then ".zip". A
        // plain full package is "ab12.zip".
        val sourceFileName = when {
            hasDiff -> md5Key
            isEncrypted -> StringFormatter.newBuilder(md5Key + StringDecoder.decode("_tm\$p"))
                .append(AppUtil.getUrlExtension(resourceUrl)).toString()
            else -> md5Key + AppUtil.getUrlExtension(resourceUrl)
        }
        val downloadedFilePath = ResourcePaths.getOfflineResourcePath(
            project.type,
            sourceFileName
        )
        // Any exception while checking counts as a missing file.
        val sourceExists = try {
            File(downloadedFilePath).exists()
        } catch (e: Exception) {
            false
        }
        // A missing download ends the step with a flow error only; no event report is launched.
        if (!sourceExists) {
            flow.dispatchError(
                ResourceFlow.FlowException(
                    MessageBuilder.build(
                        "off\$lin%e-r&eso'urc(e:P)ars*eRe+sou,rce-Flo.w, /pro0ces1s, 2pro3jec4tId5:",
                        StringBuilder(), tagId, ", f\$ile% is& no't e(xis)ts,* ", downloadedFilePath
                    )
                )
            )
            return
        }

        // Encrypted download that has to be removed again if the check below fails
        var tempFilePath = StringDecoder.decode("")
        // Starts as the downloaded file and is later replaced by the decrypted or the patched
        // file, so it names the file that is checked or extracted next.
        var actualFilePath = downloadedFilePath

        // Only full packages are decrypted. An encrypted diff skips this branch and is MD5-checked
        // as downloaded.
        if (!hasDiff && isEncrypted) {
            // The decrypted output gets the plain full-package name, md5Key plus extension, which
            // is the same kind of name the patch step derives for a stored base package.
            actualFilePath = ResourcePaths.getOfflineResourcePath(project.type, md5Key + AppUtil.getUrlExtension(resourceUrl))
            val success = unpack(
                downloadedFilePath,
                actualFilePath,
                secKey,
                tagId,
                resourceUrl,
                resourceTag,
                StringDecoder.decode("ful\$l"),
                subTypeText
            )
            // unpack has already reported the error and dispatched it, so only the encrypted
            // download is removed here.
            if (!success) {
                FileUtils.deleteFileAt(downloadedFilePath)
                return
            }
            // Remembered so that an MD5 mismatch below also removes the encrypted original.
            tempFilePath = downloadedFilePath
        }

        // Hashes the whole file read into memory. For a diff, this is the diff file checked
        // against diffMD5; otherwise it is the full or decrypted package checked against fullMD5.
        val actualMd5 = AppUtils.md5Hex(FileBytes.read(File(actualFilePath)))
        if (actualMd5 != md5Key) {
            val message = MessageBuilder.build(
                "off\$lin%e-r&eso'urc(e:P)ars*eRe+sou,rce-Flo.w, /fil0e i1s d2ama3ged4, c5orr6ect7Md58:",
                StringBuilder(), md5Key, ", b\$ut %it &is ", actualMd5
            )
            CoroutineLauncher.launch(
                StringDecoder.decode("fl_\$res%our&ce_'dow(nlo)ad_*res+ult"),
                DownloadFailureLogger(tagId, hasDiff, resourceUrl, resourceTag, subTypeText, message)
            )
            // The encrypted original and the checked file are both deleted before the error is
            // dispatched.
            FileUtils.deleteFileAt(tempFilePath)
            FileUtils.deleteFileAt(actualFilePath)
            flow.dispatchError(ResourceFlow.FlowException(message))
            return
        }

        if (hasDiff) {
            val patchedPath: String?
            val mergeList = AppResources.instance.currentConfig()?.projects

            // Without a configured project list there is no base to patch against, so patchedPath
            // stays null and the fallback below runs.
            if (mergeList != null && !mergeList.isEmpty()) {
                val mergeProjectType = Logger.typeName(project.type)
                val mergeProjectId = project.id ?: StringDecoder.decode("")

                val patchResult = runCatching<String?> {
                    var sourcePath = StringDecoder.decode("")

                    // The first configured entry with the same id supplies the base package, named
                    // from its own fullMD5 and fullUrl extension. If no entry matches, sourcePath
                    // keeps its initial value and the existence check decides.
                    for (item in mergeList) {
                        if (item.id == mergeProjectId) {
                            sourcePath = ResourcePaths.getOfflineResourcePath(
                                item.type,
                                (item.fullMD5 ?: StringDecoder.decode("")) +
                                    AppUtil.getUrlExtension(item.fullUrl ?: StringDecoder.decode(""))
                            )
                            break
                        }
                    }

                    val baseExists = try {
                        File(sourcePath).exists()
                    } catch (e: Exception) {
                        false
                    }
                    // A missing base yields a null result rather than an exception, so only the
                    // warning and the fallback follow.
                    if (!baseExists) {
                        AppLogger.instance.warn("ce961ce8b", "544d115bae9" + sourcePath + "51e501")
                        return@runCatching null
                    }

                    val targetFile = ResourcePaths.getOfflineResourcePath(
                        project.type,
                        (project.fullMD5 ?: StringDecoder.decode("")) +
                            AppUtil.getUrlExtension(project.fullUrl ?: StringDecoder.decode(""))
                    )
                    val diffFile = ResourcePaths.getOfflineResourcePath(
                        project.type,
                        project.diffMD5 ?: StringDecoder.decode("")
                    )
                    // Called with the base path, the target full-package path and the diff path. A
                    // return code of 0 is treated as success and returns targetFile; any other
                    // code is reported together with the code.
                    val patchCode = PatchUtils.INSTANCE.rwy(
                        sourcePath,
                        targetFile,
                        diffFile
                    )

                    if (patchCode == 0) {
                        CoroutineLauncher.launch(
                            StringDecoder.decode("fl_\$res%our&ce_'pat(ch_)res*ult"),
                            ProjectListReport(mergeList, mergeProjectId, project, resourceUrl, mergeProjectType)
                        )
                        targetFile
                    } else {
                        CoroutineLauncher.launch(
                            StringDecoder.decode("fl_\$res%our&ce_'pat(ch_)res*ult"),
                            ProjectResultReport(patchCode, mergeList, mergeProjectId, project, resourceUrl, mergeProjectType)
                        )
                        null
                    }
                }
                // An exception anywhere in the block, including in the reports, is reported and
                // logged, and getOrNull below turns it into null.
                patchResult.exceptionOrNull()?.let {
                    CoroutineLauncher.launch(
                        StringDecoder.decode("fl_\$res%our&ce_'pat(ch_)res*ult"),
                        ProjectEventReport(project, mergeProjectId, resourceUrl, mergeProjectType)
                    )
                    AppLogger.instance.error("ce961ce8b", "a8527c5ff9" + it.message, it)
                }
                patchedPath = patchResult.getOrNull()
            } else {
                AppLogger.instance.warn("ce961ce8b", "5c992")
                patchedPath = null
            }

            // Fallback for every patch failure. Clearing diffMD5 and diffUrl means the project
            // given to the new ResourceSyncTask no longer carries a diff. The step then ends
            // without runSteps and without a flow error.
            if (patchedPath == null) {
                CoroutineLauncher.launch(StringDecoder.decode("fl_\$res%our&ce_'pat(ch_)to_*ful+l"), MissingFileLogger(tagId, resourceUrl, resourceTag, subTypeText))

                project.diffMD5 = null
                project.diffUrl = null
                project.actionType = StringDecoder.decode("pat\$chT%oFu&ll")
                ProjectTaskLauncher.launch(ResourceSyncTask(project, false, false))
                return
            }

            val patchedMd5 = AppUtils.md5Hex(FileBytes.read(File(patchedPath)))
            // A merged file that does not hash to fullMD5 takes the same fallback, reported with
            // ParseFailureLogger instead of MissingFileLogger.
            if (project.fullMD5 != patchedMd5) {
                CoroutineLauncher.launch(StringDecoder.decode("fl_\$res%our&ce_'pat(ch_)to_*ful+l"), ParseFailureLogger(tagId, resourceUrl, resourceTag, subTypeText))

                project.diffMD5 = null
                project.diffUrl = null
                project.actionType = StringDecoder.decode("pat\$chT%oFu&ll")
                ProjectTaskLauncher.launch(ResourceSyncTask(project, false, false))
                return
            }

            actualFilePath = patchedPath
        }

        // Non-zip resources and types 8000..8999 marked noUnzip are used without extraction
        if (
            AppUtil.getUrlExtension(project.fullUrl ?: StringDecoder.decode("")) != ".zip" ||
            (
                project.extend?.noUnzip == 1 &&
                    project.type in 8000..8999
                )
        ) {
            flow.runSteps()
            return
        }

        // hasDiff is passed as isPatch only for the reports. On false, downloadResource has
        // already dispatched the error, so the step simply ends.
        if (downloadResource(hasDiff, actualFilePath, tagId, resourceUrl, resourceTag, subTypeText) == true) {
            flow.runSteps()
        }
    }
}
