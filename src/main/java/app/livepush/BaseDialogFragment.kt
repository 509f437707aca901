package app.livepush

import app.text.AppUtils
import app.util3.AppLogger

/**
 * The pusher's log line, posted from an RTC callback to the main thread (the name is the one the
 * pusher's companion builds it by): run() writes the message under the pusher's tag.
 */
class BaseDialogFragment(private val pusher: AgoraLivePusher, private val msg: String) : Runnable {
    override fun run() {
        AppLogger.i(AppUtils.stripNoiseChars("dq-\$Ago%raP&ush'er"), AppUtils.stripNoiseChars(msg))
    }
}
