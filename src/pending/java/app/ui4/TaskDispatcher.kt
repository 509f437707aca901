package app.ui4

import android.content.Intent
import app.jsbridge.WebBridge

/**
 * Posted on the main thread by the web bridge's video upload call: opens the document picker for a
 * video; the pick goes to the bridge's pending callback through its picker launcher, and with no
 * launcher the callback gets "" at once. [type] is the step its caller selects (3: pick a video).
 */
class TaskDispatcher(
    private val bridge: WebBridge,
    private val type: Int,
) : Runnable {
    override fun run() {
        val pick = Intent(Intent.ACTION_OPEN_DOCUMENT)
        pick.addCategory(Intent.CATEGORY_OPENABLE)
        pick.type = "video/*"
        val pickerLauncher = bridge.pickerLauncher
        if (pickerLauncher != null) {
            pickerLauncher.launch(pick)
        } else {
            bridge.imageCallback?.invoke("")
            bridge.imageCallback = null
        }
    }
}
