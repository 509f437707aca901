/*
 * Copies a project's bundled resource from the app assets into the offline resource path,
 * decrypting it through a temp file when a password is set, then checks the written file's MD5
 * against the project's expected value. It runs as one ResourceFlow step. A missing URL or MD5
 * goes to dispatchError, and every other exit, successful or not, hands control back with
 * runSteps(). When fromAssets is true, no file work is done. The asset is looked up by project id
 * plus the URL's extension, while the written file is named by the expected MD5 plus that
 * extension.
 */
package app.download.report

import app.download.report.IntEventReport as AuthCallback
import events.CoroutineLauncher
import app.bridge5.AppLogger
import app.download3.DownloadRequest
import app.download5.AppResources
import app.text.AppUtils
import com.beltevik.lib.offline_resource.flow.ResourceFlow
import hash.md5Hex
import app.analytics5.AppUtils as ResourcePaths
import util.urlExtension
import java.io.ByteArrayOutputStream
import java.io.File

class ResourceDownloadTask(
    private val resourceFlow: ResourceFlow,
    private val fromAssets: Boolean
) : ResourceFlow.FlowStep {
    override suspend fun execute() {
        val project = resourceFlow.project
        // A null id is replaced by a fallback, so later name building and logging never see null.
        val projectId = project.id ?: AppUtils.stripNoiseChars("")
        AppLogger.instance.info(
            "33b060b362",
            "6d2d01b3" + projectId
        )
        // With fromAssets set, the step skips the copy and the flow moves on to its next step.
        if (fromAssets) {
            AppLogger.instance.info(
                "33b060b362",
                "f215abc"
            )
            resourceFlow.runSteps()
            return
        }

        val urlValue = project.fullUrl
        if (urlValue == null) {
            val error = IllegalArgumentException(
                AppUtils.stripNoiseChars("off\$lin%e-r&eso'urc(e:F)etc*hRe+sou,rce-Fro.mAs/set0sFl1ow,2 ur3l i4s n5ull6, p7roj8ect9Id:") + projectId
            )
            resourceFlow.dispatchError(error)
            return
        }
        val request = DownloadRequest(urlValue)

        val md5Value = project.fullMD5
        if (md5Value == null) {
            val error = IllegalArgumentException(
                AppUtils.stripNoiseChars("off\$lin%e-r&eso'urc(e:F)etc*hRe+sou,rce-Fro.mAs/set0sFl1ow,2 md35 i4s n5ull6, p7roj8ect9Id:") + projectId
            )
            resourceFlow.dispatchError(error)
            return
        }

        // The asset to open is the project id followed by whatever urlExtension returns for the
        // full URL.
        val assetName = projectId +
                (project.fullUrl?.urlExtension() ?: AppUtils.stripNoiseChars(""))
        val pwd = project.decryptPwd
        // An encrypted asset is first written to a temp file named from the MD5, a fixed suffix
        // and the URL extension. A leftover file of that name is removed first. With no password
        // there is no temp file, and the bytes go straight to finalFile.
        val tempFile = if (!pwd.isNullOrEmpty()) {
            val tempMd5 = md5Value + AppUtils.stripNoiseChars("_tm\$p")
            val name = tempMd5 + request.url.urlExtension()
            File(
                ResourcePaths.getOfflineResourcePath(
                    project.type,
                    name
                )
            ).apply {
                parentFile?.mkdirs()
                if (exists()) delete()
            }
        } else {
            null
        }
        val finalName = md5Value + request.url.urlExtension()
        val finalFile = File(
            ResourcePaths.getOfflineResourcePath(
                project.type,
                finalName
            )
        )
        // An earlier copy at the final path is removed before writing, so the MD5 check further
        // down only sees bytes produced by this run.
        finalFile.parentFile?.mkdirs()
        if (finalFile.exists()) {
            finalFile.delete()
        }

        val targetFile = tempFile ?: finalFile

        var error: Throwable? = null

        // The whole asset is buffered in memory, sized at least DEFAULT_BUFFER_SIZE or the
        // stream's available() estimate, then written to targetFile in one call. Any throwable
        // from open, copy or write is captured rather than thrown.
        try {
            AppResources
                .getContext()
                .assets.open(assetName).use {
                    ByteArrayOutputStream(
                        Math.max(DEFAULT_BUFFER_SIZE, it.available())
                    )
                        .apply {
                            it.copyTo(this)
                            targetFile.writeBytes(toByteArray())
                        }
                }
        } catch (e: Throwable) {
            error = e
        }
        // A copy failure is logged with the exception class and message, the partly written file
        // is removed, and the flow continues with runSteps() instead of dispatchError.
        if (error != null) {
            AppLogger.instance.warn(
                "33b060b362",
                projectId +
                        "52bef97" + error::class.java.name +
                        ' ' +
                        (error.message ?: "d41d8cd9")
            )
            if (tempFile != null) {
                tempFile.delete()
            } else {
                finalFile.delete()
            }
            resourceFlow.runSteps()
            return
        }

        // tempFile is only non-null when decryptPwd was non-empty above. Decryption reads the temp
        // file and writes finalFile, and the temp file is deleted whether it succeeds or fails.
        if (tempFile != null) {

            error = null

            try {
                AppUtils.decryptFile(
                    project.decryptPwd!!,
                    tempFile.absolutePath, finalFile.absolutePath
                )
            } catch (e: Throwable) {
                error = e
            }

            if (error != null) {
                AppLogger.instance.warn(
                    "33b060b362",
                    projectId +
                            "ce19e" + error::class.java.name +
                            ' ' +
                            (error.message ?: "d41d8cd9")
                )
                tempFile.delete()
                finalFile.delete()

                resourceFlow.runSteps()
                return
            }

            tempFile.delete()
        }
        // The whole final file is read into memory and hashed. On a mismatch with fullMD5 the file
        // is deleted and the flow moves on without the report below.
        val md5 = finalFile.readBytes().md5Hex()
        if (md5 != md5Value) {
            AppLogger.instance.warn(
                "33b060b362",
                "37849fed" + projectId + "e8daad0ee"
            )
            finalFile.delete()
            resourceFlow.runSteps()
            return
        }

        // Only a file that passed the MD5 check is reported, tagged with the project id, type and
        // subtype.
        CoroutineLauncher.report(
            AppUtils.stripNoiseChars("fl_\$res%our&ce_'dow(nlo)ad_*zip"),
            AuthCallback(projectId, project.type, project.subType)
        )

        // The password is cleared only on this success path. Every failure path returns with
        // decryptPwd still set.
        project.decryptPwd = null
        resourceFlow.runSteps()
    }
}
