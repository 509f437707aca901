package app.camera2

import com.beltevik.lib.offline_webview.web.OfflineWebView

/**
 * One of the UI steps its callers post, chosen by [case]. Case 7: an offline web view whose page
 * resources were just prepared loads that page directly.
 */
class CaseRunnable(private val case: Int, private val target: Any?, private val value: Any?) : Runnable {
    override fun run() {
        when (case) {
            7 -> {
                val url = value as String? ?: return
                (target as OfflineWebView).recordAndLoad(url)
            }
        }
    }
}
