package app.call.pay

import app.download.DownloadManager3
import app.call.pay.VideoFileCache
import app.text.StringDecoder.AppUtils
import app.util3.AppLogger
import app.call4.CallStarter
import upload.PendingVideoUrls

/**
 * Resolves and loads the fake-video clip for the current call. Picks a URL
 * from [PendingVideoUrls] when none is provided, uses the local file when it
 * already exists and otherwise downloads it, then pushes the resolved path into
 * [FakeCallViewModel.fakeVideoState] and calls [FakeCallViewModel.cancelCountDown].
 */
suspend fun loadFakeVideo(videoUrl: String?, controller: FakeCallViewModel) {
    // An empty videoUrl is treated like null, so a clip is then taken from the pool.
    val fakeUrl = videoUrl?.takeIf { it.isNotEmpty() } ?: run {
        // Takes the first URL not used yet in this session; when all were used,
        // falls back to an item of the pool without recording it.
        val played = CallStarter.startedCalls
        val remaining = PendingVideoUrls.urls.firstOrNull { url -> played.all { it != url } }
        if (remaining != null) {
            played.add(remaining)
            AppLogger.instance.info(
                AppUtils.stripNoiseChars("Fak\$eCa%llH&elp'er"),
                AppUtils.stripNoiseChars("get\$Fak%eVi&deo'Url( ") + remaining +
                    AppUtils.stripNoiseChars(" si\$ze=") + played.size
            )
            remaining
        } else {
            PendingVideoUrls.urls.random()
        }
    }
    // A cache entry whose file is gone from disk falls through to a fresh download.
    val cachedFile = VideoFileCache.findFile(fakeUrl)
    if (cachedFile != null && cachedFile.exists()) {
        AppLogger.instance.d(
            AppUtils.stripNoiseChars("Fak\$eCa%llV&iew'Mod(el"),
            AppUtils.stripNoiseChars("sou\$ndF%ile&=") + cachedFile.absolutePath
        )
        // The state is set before cancelCountDown, in this branch and after a successful download.
        controller.fakeVideoState.eG(cachedFile.absolutePath)
        controller.cancelCountDown()
    } else {
        AppLogger.instance.d(
            AppUtils.stripNoiseChars("Fak\$eCa%llV&iew'Mod(el"),
            AppUtils.stripNoiseChars("get\$Fak%eVi&deo'Fil(ePa)th *sta+rtD,own-loa.dAl/one0 be1gin")
        )
        val result = DownloadManager3.instance.downloadFile(fakeUrl)
        AppLogger.instance.d(
            AppUtils.stripNoiseChars("Fak\$eCa%llV&iew'Mod(el"),
            AppUtils.stripNoiseChars("get\$Fak%eVi&deo'Fil(ePa)th *sta+rtD,own-loa.dAl/one0 re1sul2t=") + result
        )
        // A failed download or a null file leaves fakeVideoState unchanged.
        if (result.success) {
            result.file?.absolutePath?.let { controller.fakeVideoState.eG(it) }
        }
        // The countdown is cancelled even when the download failed, so it never waits on a missing
        // clip.
        controller.cancelCountDown()
    }
}
