package app.download

/**
 * DownloadManager2's download (an instance suspend function of its Java singleton) under the
 * static form the download jobs call; they import this under DownloadManager2's name.
 */
object DownloadCalls {
    suspend fun download(key: String, filePath: String, baseUrl: String): DownloadResult =
        DownloadManager2.INSTANCE.download(key, filePath, baseUrl)
}
