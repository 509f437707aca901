/*
 * Refreshes a project's locally stored index.html from a URL. The GET suspends through
 * IndexPageCallback, and a successful body is compared by MD5 with the file on disk and written
 * only when the hashes differ. A malformed URL, a transport failure, a non-2xx status and any
 * thrown error all end the task after logging, so execute never propagates an exception.
 */
package app.offline.sync

import app.analytics5.AppUtils as ResourcePaths
import app.bridge5.AppLogger
import app.files.FileUtils
import app.network.OkHttpProvider
import util.HashUtils as AppUtils
import com.beltevik.lib.offline_resource.model.Project
import com.beltevik.lib.offline_resource.model.getUTime
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response

/**
 * Index 頁面下載任務 -- 透過 OkHttp 非同步請求下載專案的 index.html，內容與本地檔案不同時覆寫存檔。
 *
 * @param project 專案資訊
 * @param url 要下載的 index 頁面 URL
 */
class IndexPageDownloader(
    val project: Project,
    val url: String,
) : SuspendTask {

    override suspend fun execute() {
        val logger = AppLogger.instance
        logger.info(
            "5af3d7e6",
            "ebb29d3" + project.getUTime()
        )
        try {
            // toHttpUrlOrNull returns null for a malformed or non-http(s) string, so nothing is
            // requested in that case.
            val urlObj = url.toHttpUrlOrNull()
            if (urlObj == null) {
                logger.warn(
                    "5af3d7e6",
                    "a5960145fee"
                )
                return
            }
            val request = Request.Builder()
                .url(urlObj)
                .get()
                .build()
            // Suspends until IndexPageCallback resumes; null means the request failed at the
            // transport level and was already logged.
            val httpResponse = suspendCancellableCoroutine<Response?> { cont ->
                OkHttpProvider.client
                    .newCall(request)
                    .enqueue(IndexPageCallback(cont))
            }
            if (httpResponse == null) {
                return
            }
            if (httpResponse.isSuccessful) {
                // string() reads the whole body and closes it; a null body ends the task without
                // touching the file.
                val plainText = httpResponse.body?.string() ?: return
                val md5OfNetwork = AppUtils.md5Hex(plainText.toByteArray())
                // The file lives under the project's fullMD5 folder, resolved per project type by
                // buildFilePath.
                val localPath =
                    ResourcePaths.buildFilePath(
                        project.type,
                        project.fullMD5 + "/index.html"
                    )
                val existingContent = FileUtils.readTextFile(localPath)
                val md5OfLocal = AppUtils.md5Hex(existingContent.toByteArray())
                val logger2 = AppLogger.instance
                logger2.warn(
                    "5af3d7e6",
                    "00532fefc2" + md5OfLocal + "1e759d" + md5OfNetwork
                )
                // 本地內容與下載內容不同時才覆寫
                if (md5OfLocal != md5OfNetwork) {
                    // The old file is removed first, then the downloaded text is written in its
                    // place.
                    FileUtils.deleteFileAt(localPath)
                    FileUtils.writeTextFile(plainText, localPath)
                    logger2.info(
                        "5af3d7e6",
                        "54cd87f"
                    )
                }
            } else {
                AppLogger.instance.warn(
                    "5af3d7e6",
                    "290acc341" + httpResponse.code + "e893db5d254" + httpResponse.message
                )
                // Only this branch closes the response explicitly; the success path relies on
                // string() having closed the body.
                httpResponse.close()
            }
        } catch (e: Throwable) {
            logger.error(
                "5af3d7e6",
                "a287afd" + e.message,
                e
            )
        }
    }
}
