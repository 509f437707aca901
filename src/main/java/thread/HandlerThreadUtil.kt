package thread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Background launching under the holder the sign-in entrance popup calls it on; hands on to
 * app.coroutine.launchInBackground.
 */
object HandlerThreadUtil {
    @JvmStatic
    fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        app.coroutine.launchInBackground(block)
}
