/*
 * Deletes the internal cache directory, and the external one only when storage is mounted, logs
 * any failure, then recomputes and shows the cache size through the activity.
 */
package chat.beltevik.videocall.act

import android.os.Environment
import common.AppConfig
import util.StringDecoder

class ClearCacheCoroutine(private val activity: AccountSettingsActivity) {
    suspend fun run() {
        try {
            StringDecoder.deleteDir(activity.cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                StringDecoder.deleteDir(activity.externalCacheDir)
            }
        } catch (e: Exception) {
            AppConfig.error(StringDecoder.decode("App\$Cac%heU&til"), e.message ?: StringDecoder.decode(""))
        }
        activity.refreshCacheSize()
    }
}
