package app.lifecycle7

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The lifecycle tracker's handler: a tick (message 1111, which scheduleTick sends delayed) reports
 * the foreground time and schedules the next tick.
 */
class MessageHandler(private val tracker: AppLifecycleTracker, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == 1111) {
            tracker.scheduleTick(true)
        }
    }
}
