package app.download.report

import app.animation.AppUtil
import app.bridge5.AppLogger
import app.network.OkHttpProvider
import app.text.AppUtils
import com.beltevik.lib.offline_resource.flow.ResourceFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import app.analytics5.AppUtils as ResourcePaths
import java.io.File
import java.io.IOException

/**
 * Flow step that fetches a project's package from the network, between the bundled-asset copy
 * (ResourceDownloadTask) and the processing step (OfflineResourceProcessor). With [useDiff] set it
 * fetches the diff when the project has a diff URL, else the full package, to the offline path
 * under the name the processing step reads it from: the MD5 alone for a diff, the MD5 with "_tmp"
 * and the URL's extension for an encrypted full package, else the MD5 and the extension. A file
 * already there is kept. Without [useDiff] nothing is fetched and the flow goes on with what the
 * asset copy left. A missing URL or MD5, or a failed fetch, stops the flow with an error.
 */
class ResourceDiffStep(
    private val resourceFlow: ResourceFlow,
    private val useDiff: Boolean
) : ResourceFlow.FlowStep {

    override suspend fun execute() {
        if (!useDiff) {
            resourceFlow.runSteps()
            return
        }
        val project = resourceFlow.project
        val projectId = project.id ?: AppUtils.stripNoiseChars("")
        val hasDiff = !project.diffUrl.isNullOrEmpty()
        val url = if (hasDiff) project.diffUrl else project.fullUrl
        val md5 = if (hasDiff) project.diffMD5 else project.fullMD5
        if (url.isNullOrEmpty() || md5.isNullOrEmpty()) {
            resourceFlow.dispatchError(
                ResourceFlow.FlowException("offline resource fetch: no url or md5, projectId:$projectId")
            )
            return
        }
        val name = when {
            hasDiff -> md5
            !project.decryptPwd.isNullOrEmpty() -> md5 + AppUtils.stripNoiseChars("_tm\$p") + AppUtil.getUrlExtension(url)
            else -> md5 + AppUtil.getUrlExtension(url)
        }
        val target = File(ResourcePaths.getOfflineResourcePath(project.type, name))
        if (!target.exists()) {
            AppLogger.instance.info(TAG, "fetch $projectId from $url")
            val error = try {
                withContext(Dispatchers.IO) { fetch(url, target) }
                null
            } catch (e: Exception) {
                e
            }
            if (error != null) {
                // No partial file is left under the name the processing step checks.
                target.delete()
                AppLogger.instance.warn(TAG, "fetch of $projectId failed: $error")
                resourceFlow.dispatchError(error)
                return
            }
        }
        resourceFlow.runSteps()
    }

    private fun fetch(url: String, target: File) {
        target.parentFile?.mkdirs()
        OkHttpProvider.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                throw IOException("HTTP " + response.code + " for " + url)
            }
            body.byteStream().use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        }
    }

    private companion object {
        const val TAG = "ResourceDiffStep"
    }
}
