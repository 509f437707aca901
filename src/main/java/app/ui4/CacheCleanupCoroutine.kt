/*
 * Deletes the settings activity's internal cache directory and, if external storage is mounted,
 * its external cache directory, then has the activity recompute its cache size. Any exception
 * during deletion is logged and swallowed.
 */
package app.ui4

import android.os.Environment
import app.account.SettingActivity
import app.call.tasks.ChatHelper
import app.text.StringDecoder
import app.util3.AppLogger
import kotlinx.coroutines.CoroutineScope

class CacheCleanupCoroutine(
    private val callingActivity: SettingActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form the settings' clear-cache click (CacheClearClickListener) builds it by: the block's continuation slot, unused until it runs. */
    constructor(callingActivity: SettingActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(callingActivity)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ChatHelper.deleteRecursively(callingActivity.getCacheDir())
            if (Environment.getExternalStorageState() == "mounted") {
                ChatHelper.deleteRecursively(callingActivity.getExternalCacheDir())
            }
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("App\$Cac%heU&til"), e.message ?: StringDecoder.decode(""))
        }
        // Runs outside the try block, so the size refresh happens even when deletion threw part
        // way through.
        callingActivity.calculateCacheSize()
    }
}
