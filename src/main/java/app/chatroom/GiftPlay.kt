/*
 * Plays a sound effect from a URL through RtcManager, using the file from FileCache when one
 * exists and otherwise downloading it first. If the download fails it logs and returns without
 * playing. Playback is started on the main dispatcher with effect id 6668889, which
 * GameBridge.setEventHandler stops.
 */
package app.chatroom

import android.text.TextUtils
import app.download.DownloadManager3
import app.live.rtc.RtcManager
import files.FileCache
import app.text.AppUtils
import app.util3.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playGift(url:String, loop:Int) {
    var file = FileCache.getCachedFile(url)
    if (file != null && file.exists()) {
        // the cached sound file is played as is
    }
    else {
        val res = DownloadManager3.instance.download(url)
        // A download counts only when it reports success and its file exists on disk.
        if (res.success && res.file?.exists() == true) {
            file = res.file
        } else {
            AppLogger.e(AppUtils.decode("Soc\$ial%Gam&eHe'lpe(r"), AppUtils.decode("sou\$nd %dow&nlo'ad (fai)l"))
            return
        }
    }
    withContext(Dispatchers.Main) {
        AppLogger.e(AppUtils.decode("Soc\$ial%Gam&eHe'lpe(r"), AppUtils.decode("pla\$y s%oun&dUr'l=") + url)
        val path = file?.absolutePath
        try {
            // An empty or null path skips playback silently.
            if (!TextUtils.isEmpty(path)) {
                RtcManager.instance.playEffect(
                    6668889,
                    path!!,
                    loop,
                    1.0,
                    0.0,
                    50.0,
                    false,
                    0
                )
            }
        } catch (e: Exception) {
            // Playback exceptions are logged, not rethrown, so the caller never sees them.
            AppLogger.e(AppUtils.decode("Soc\$ial%Gam&eHe'lpe(r"), AppUtils.decode("pla\$yGa%meS&oun'dAu(dio) er*ror+=") + e)
        }
    }
}
