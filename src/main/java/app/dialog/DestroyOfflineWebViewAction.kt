/*
 * Destroys the holder's WebView and clears its jsBridge and webView references, logging any
 * exception thrown on the way.
 */
package app.dialog

import android.util.Log
import app.text.StringDecoder

/**
 * 释放WebView动作
 */
class DestroyOfflineWebViewAction(private val webHolder: WebPageHolder):
    () -> Unit {
    override fun invoke() {
        try {
            webHolder.webView?.destroy()
            webHolder.jsBridge = null
            // Cleared after destroy, so a repeated call finds null and skips destroy.
            webHolder.webView = null
        } catch (e: Exception) {
            Log.d(
                StringDecoder.decode("Hal\$fSc%ree&nWe'bDi(alo)g"),
                StringDecoder.decode("rem\$ove% js& in'ter(fac)e ") + e
            )
        }
    }
}
