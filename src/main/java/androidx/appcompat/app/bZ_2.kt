package androidx.appcompat.app

import app.game.bridge.WebViewJsBridge
import app.telemetry.DetectIssueStatus
import app.ui.binding.ExchangeFormBinding
import app.util3.ToastUtils

/**
 * The app's main-thread runnable kept under this short name, built with a [kind] and the two
 * values that kind uses. Only the kind a caller uses is here.
 *
 * Kind 5 (app.logs.ResultPoster, the debug page's log upload result): the send-log button that
 * the upload disabled takes taps again, and the upload's result message is shown as a toast, as
 * the upload's start was ("Sending log"). GUESS: the tree shows no other end of that upload.
 *
 * Kind 6 (app.game.bridge.WebViewJsBridge, the crash game's bridge): the callback script it built
 * runs in the game's page (a coin change, for one, reaches an open crash game this way).
 */
class bZ_2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                val binding = first as ExchangeFormBinding
                val status = second as DetectIssueStatus
                binding.tvCounter.isEnabled = true
                ToastUtils.show(status.message)
            }
            6 -> (first as WebViewJsBridge).webView.evaluateJavascript(second as String, null)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
