package app.dispatch2

import android.content.Intent
import app.jsbridge.WebBridge
import app.share.ShareRequest

/**
 * Posted on the main thread by the web bridge's share call: opens the system share sheet with the
 * page's text and link under its title. [type] is the step its caller selects (2: share).
 */
class ShareTaskRunnable(
    private val type: Int,
    private val bridge: WebBridge,
    private val request: ShareRequest,
) : Runnable {
    override fun run() {
        val text = listOfNotNull(request.content, request.link).filter { it.isNotBlank() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, request.title)
            .putExtra(Intent.EXTRA_TEXT, text)
        bridge.activity.startActivity(Intent.createChooser(send, request.title))
    }
}
