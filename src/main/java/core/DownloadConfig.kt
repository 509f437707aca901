package core

import app.downloader.DownloaderConfig

/** The download settings under the names the http download task reads them by; see DownloaderConfig. */
object DownloadConfig {
    /** Download only on Wi-Fi (DownloaderConfig.sdkEnabled, as the dispatcher reads it). */
    val wifiOnly: Boolean get() = DownloaderConfig.sdkEnabled

    /** Retries of a failed download, negative for no limit (as the chunk job reads it). */
    val maxRetry: Int get() = DownloaderConfig.cachedVersion

    /** Smallest length split over several threads; -1 until read from the cloud config. */
    @JvmStatic
    var multiThreadMinLength = -1L
}
