package app.logs

import android.os.Handler

/** The debug page's main-thread handler ([GiftPlay.handler]) under the name its send-log click reads. */
object LogHandlers {
    @JvmField
    val mainHandler: Handler = GiftPlay.handler
}
