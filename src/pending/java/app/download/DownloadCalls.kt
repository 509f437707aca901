package app.download

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * DownloadManager2's download (a Java suspend function taking its continuation) as the Kotlin
 * suspend call the download jobs make; they import this under DownloadManager2's name.
 */
object DownloadCalls {
    suspend fun download(key: String, filePath: String, baseUrl: String): DownloadResult =
        suspendCoroutineUninterceptedOrReturn { cont ->
            DownloadManager2.INSTANCE.download(key, filePath, baseUrl, cont)
        }
}
