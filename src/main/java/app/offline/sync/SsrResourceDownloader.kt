/*
 * Downloads one SSR project's HTML page, compares it with the copy stored on disk, and rewrites
 * that copy and the stored SSR config when the content differs. execute drives the work: it builds
 * the request with buildRequest and suspends until ResumingCallback resumes it with a response or
 * with null. It then hashes both texts and writes through isInsideDir-guarded paths. It finishes
 * by calling updateProjectConfig when the file name changed. Every failure goes to
 * errorListener.handleFailure, and most outcomes also log one result event.
 */
package app.offline.sync

import app.bridge5.AppLogger
import download.ProjectFailureHandler
import app.download5.AppResources
import app.download5.ConfigManager2
import events.CoroutineLauncher
import app.files.FileUtils
import app.info2.AnalyticsInfo
import app.network6.HttpClientHolder as HttpClients
import app.strings.StringDecoder
import util.HashUtils as AppUtils
import com.beltevik.lib.offline_resource.model.SSRConfig
import com.beltevik.lib.offline_resource.model.SSRProject
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response

/**
 * Each instance handles one project; urlOverride replaces project.web when it is neither null nor
 * empty.
 */
class SsrResourceDownloader(
    val project: SSRProject,
    val errorListener: ProjectFailureHandler,
    val urlOverride: String?
) : SuspendTask {

    /**
     * The result is a GET for url. For each key in commonParams, a query parameter is added whose
     * value is looked up in the analytics parameters; a null commonParams adds nothing.
     */
    fun buildRequest(url: HttpUrl, commonParams: List<String>?): Request {
        val urlBuilder = url.newBuilder().apply {
            val analyticsParams = AnalyticsInfo.instance.buildAnalyticsParams()
            commonParams?.let { params ->
                for (key in params) {
                    addQueryParameter(key, analyticsParams[key])
                }
            }
        }
        return Request.Builder().url(urlBuilder.build()).get().build()
    }

    /**
     * Connects OkHttp's enqueue callbacks to the continuation that execute suspends on, so each
     * call resumes it exactly once.
     */
    private class ResumingCallback(
        private val outer: CancellableContinuation<Response?>,
        private val res: SsrResourceDownloader,
        private val url: String,
        private val tagId: String
    ) : Callback {
        override fun onFailure(call: Call, exception: IOException) {
            res.errorListener.handleFailure(
                res.project,
                IOException(
                    StringDecoder.decode("off\$lin%e-r&eso'urc(e:C)hec*kAn+dUp,dat-eSS.RTa/sk,0 ge1t h2tml3 fa4ilu5re,6 ms7g:") +
                        exception.message
                )
            )
            CoroutineLauncher.logEvent(StringDecoder.decode("fl_\$res%our&ce_'dow(nlo)ad_*res+ult")) {
                put(StringDecoder.decode("tag\$_id"), tagId)
                put(StringDecoder.decode("pag\$e"), url)
                put(StringDecoder.decode("typ\$e"), StringDecoder.decode("ssr\$_in%dex"))
                put(StringDecoder.decode("err\$or_%mes&sag'e"), exception.message ?: StringDecoder.decode(""))
            }
            // Resuming with null tells execute that this failure has already been reported and
            // logged, so it returns without reporting again.
            outer.resume(null)
        }

        override fun onResponse(call: Call, response: Response) {
            AppLogger.instance.info(TAG, "b30f230" + response.code)
            // Ownership of the response passes to execute, which must close it or consume its
            // body.
            outer.resume(response)
        }
    }

    /**
     * Replaces the stored entry with the same id as project, deleting that entry's old file if it
     * resolves inside the SSR directory, then appends project. If no entry matches, project is
     * just appended. A null projects list leaves the config unwritten.
     */
    fun updateProjectConfig() {
        val prefs = AppResources.provider
        val lock = prefs.localSsrLock
        // localSsrLock serialises this read-modify-write, so concurrent downloaders do not
        // overwrite each other's config changes; finally releases it even if deleting or saving
        // throws.
        lock.lock()
        try {
            var ssrConfig = prefs.getLocalSsrConfig()
            if (ssrConfig != null) {
                val list = ssrConfig.projects
                if (list != null) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val oldProject = iterator.next()
                        if (oldProject.id == project.id) {
                            iterator.remove()
                            val oldFileName = oldProject.fileName

                            val ssrDir = AppResources.context.filesDir.absolutePath +
                                StringDecoder.decode("/we\$bvi%ew/&ssr'_in(dex")
                            val oldFilePath = File(ssrDir).absolutePath +
                                File.separator +
                                oldFileName
                            if (isInsideDir(ssrDir, oldFilePath)) {
                                FileUtils.deleteFileAt(oldFilePath)
                            }
                            // Only the first entry with a matching id is removed; the break also
                            // stops iterating after iterator.remove().
                            break
                        }
                    }
                    list.add(project)
                    prefs.setLocalSsrConfig(ssrConfig)
                }
            } else {
                ssrConfig = SSRConfig(projects = arrayListOf(project))
                prefs.setLocalSsrConfig(ssrConfig)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns normally after reporting any failure. Only coroutine cancellation is rethrown.
     */
    override suspend fun execute() {
        AppLogger.instance.info(TAG, "ebb29d3" + project.uTimes)

        val projectId: String = project.id ?: StringDecoder.decode("")
        val url = if (urlOverride.isNullOrEmpty()) (project.web ?: StringDecoder.decode("")) else urlOverride

        try {
            val httpUrl = url.toHttpUrlOrNull()
            if (httpUrl == null) {
                errorListener.handleFailure(
                    project,
                    IllegalArgumentException(
                        StringDecoder.decode("off\$lin%e-r&eso'urc(e:C)hec*kAn+dUp,dat-eSS.RTa/sk,0 ht1tpU2rl 3is 4nul5l, 6ret7urn8.")
                    )
                )
                return
            }

            val request = buildRequest(httpUrl, project.commonParam)
            val call = HttpClients.client.value.newCall(request)

            // Suspends until ResumingCallback resumes the coroutine on OkHttp's callback thread.
            val response = suspendCancellableCoroutine<Response?> { continuation ->
                call.enqueue(
                    ResumingCallback(
                        continuation,
                        this@SsrResourceDownloader,
                        url,
                        projectId
                    )
                )
            }

            if (response == null) return

            if (!response.isSuccessful) {
                CoroutineLauncher.logEvent(StringDecoder.decode("fl_\$res%our&ce_'dow(nlo)ad_*res+ult")) {
                    put(StringDecoder.decode("tag\$_id"), projectId)
                    put(StringDecoder.decode("pag\$e"), url)
                    put(StringDecoder.decode("typ\$e"), StringDecoder.decode("ssr\$_in%dex"))
                    put(StringDecoder.decode("err\$or_%cod&e"), response.code.toString())
                    put(StringDecoder.decode("err\$or_%mes&sag'e"), response.message)
                }
                errorListener.handleFailure(
                    project,
                    IllegalStateException(
                        StringDecoder.decode("off\$lin%e-r&eso'urc(e:C)hec*kAn+dUp,dat-eSS.RTa/sk,0 ge1tSS2RHt3ml,4 on5Res6pon7se,8 fa9il,: co;de:") +
                            response.code +
                            StringDecoder.decode(", m\$sg:") + response.message
                    )
                )
                // Failed responses are closed here because their body is never read.
                response.close()
                return
            }

            val responseBody = response.body
            if (responseBody == null) {
                errorListener.handleFailure(
                    project,
                    IllegalStateException(
                        StringDecoder.decode("off\$lin%e-r&eso'urc(e:C)hec*kAn+dUp,dat-eSS.RTa/sk,0 re1spo2nse3 bo4dy 5is 6nul7l")
                    )
                )
                response.close()
                return
            }

            // string() reads the whole body and closes it, which also releases the successful
            // response.
            val htmlText = responseBody.string()
            val remoteHash = AppUtils.md5Hex(htmlText.toByteArray())

            val configuredProject = AppResources.provider
            val localProject = ConfigManager2.findSsrProjectById(projectId)
            val localFileName = localProject?.fileName ?: StringDecoder.decode("")

            val ssrDir = AppResources.context.filesDir.absolutePath +
                StringDecoder.decode("/we\$bvi%ew/&ssr'_in(dex")
            val localFilePath = File(ssrDir).absolutePath + File.separator + localFileName
            // If the stored file name resolves outside the directory, the local text is treated as
            // empty, so its hash differs from any non-empty download and forces a rewrite.
            val localHtml = if (isInsideDir(ssrDir, localFilePath)) FileUtils.readTextFile(localFilePath) else ""
            val localHash = AppUtils.md5Hex(localHtml.toByteArray())

            // Compares the new file name with the one in the stored config; the config is
            // rewritten only when they differ.
            val identicalFile = project.fileName == localProject?.fileName

            AppLogger.instance.warn(TAG, "00532fefc2${localHash}1e759d$remoteHash")
            val hashesAreEqual = localHash == remoteHash

            // When the hashes match, nothing is written and the config is left alone, but the
            // project is still reported as a success and cleared from the pending sets.
            if (!hashesAreEqual) {
                val newFileName = project.fileName
                val fileDir = AppResources.context.filesDir.absolutePath +
                    StringDecoder.decode("/we\$bvi%ew/&ssr'_in(dex")
                val targetFilePath = File(fileDir).absolutePath +
                    File.separator +
                    newFileName

                // Stops before deleting or writing if project.fileName contains segments such as
                // "../" that would escape the SSR directory.
                if (!isInsideDir(fileDir, targetFilePath)) {
                    errorListener.handleFailure(
                        project,
                        IllegalArgumentException("ssr file name resolves outside the ssr directory")
                    )
                    return
                }

                // The existing file is removed before the new text is written, so stale content
                // does not remain at that path.
                FileUtils.deleteFileAt(targetFilePath)
                FileUtils.writeTextFile(htmlText, targetFilePath)

                if (!identicalFile) {
                    updateProjectConfig()
                }
                errorListener.callback?.onCancel()
            }

            CoroutineLauncher.logEvent(StringDecoder.decode("fl_\$res%our&ce_'dow(nlo)ad_*res+ult")) {
                put(StringDecoder.decode("tag\$_id"), projectId)
                put(StringDecoder.decode("pag\$e"), url)
                put(StringDecoder.decode("typ\$e"), StringDecoder.decode("ssr\$_in%dex"))
                put(StringDecoder.decode("err\$or_%cod&e"), StringDecoder.decode("0"))
            }

            // Success is signalled on both paths, after a rewrite and when the content was
            // unchanged; the early returns above skip it.
            errorListener.callback?.onSuccess()

            val finishedId = project.id ?: StringDecoder.decode("")
            // Clears the project from both pending sets, errorListener.pendingIds and the
            // provider's pending SSR projects, only after the download has completed.
            errorListener.pendingIds.remove(finishedId)
            configuredProject.removePendingSsrProject(project)
        } catch (e: Throwable) {
            // CancellationException is rethrown so that cancelling the coroutine is not reported
            // as a download failure.
            if (e is CancellationException) throw e
            CoroutineLauncher.logEvent(StringDecoder.decode("fl_\$res%our&ce_'dow(nlo)ad_*res+ult")) {
                put(StringDecoder.decode("tag\$_id"), projectId)
                put(StringDecoder.decode("pag\$e"), url)
                put(StringDecoder.decode("typ\$e"), StringDecoder.decode("ssr\$_in%dex"))
                put(StringDecoder.decode("err\$or_%mes&sag'e"), e.message ?: StringDecoder.decode(""))
            }
            errorListener.handleFailure(
                project,
                IllegalStateException(
                    StringDecoder.decode("off\$lin%e-r&eso'urc(e:C)hec*kAn+dUp,dat-eSS.RTa/sk,0 ge1tSS2RHt3ml,4 on5Fai6lur7e, 8msg9:") +
                        e.message
                )
            )
        }
    }

    /**
     * Canonical paths resolve ".." segments and symlinks before comparing. Example: with dir
     * "/f/ssr", the path "/f/ssr/../a.html" becomes "/f/a.html" and fails the check.
     */
    private fun isInsideDir(dir: String, path: String): Boolean {
        val base = File(dir).canonicalPath
        val target = File(path).canonicalPath
        // Appending the separator means a sibling such as "/f/ssr2/a.html" does not pass just
        // because it starts with "/f/ssr".
        return target == base || target.startsWith(base + File.separator)
    }

    companion object {
        private const val TAG: String = "990d9c52ef4"
    }
}
