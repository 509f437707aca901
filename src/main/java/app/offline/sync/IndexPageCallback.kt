/*
 * Turns an enqueued OkHttp call's callback into a coroutine result: an IO failure logs a warning
 * and resumes with null, while any received response, whatever its status code, is handed on
 * unread.
 */
package app.offline.sync

import app.bridge5.AppLogger
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Index 頁面下載的 OkHttp 回調橋接：將非同步回應轉為 coroutine 的 continuation，失敗時回傳 null。
 *
 * @param cont 接收 HTTP 回應的 continuation
 */
internal class IndexPageCallback(
    private val cont: CancellableContinuation<Response?>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val logger = AppLogger.instance
        val message = e.message
        logger.warn(
            "5af3d7e6",
            "8553966f" + (message ?: "d41d8cd9")
        )
        cont.resume(null)
    }

    override fun onResponse(call: Call, response: Response) {
        AppLogger.instance.info(
            "5af3d7e6",
            "b30f230" + response.code
        )
        // Resumes with the response; if the coroutine was already cancelled, the handler closes
        // the response instead.
        cont.resume(response) { _ -> response.close() }
    }
}
