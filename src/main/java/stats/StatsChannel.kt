package stats

import android.os.Handler
import android.os.HandlerThread

/**
 * A named stats channel: between [start] and [stop] it is [enabled] and runs the samples posted to
 * [handler] on its own thread.
 */
class StatsChannel(val name: String) {
    @Volatile
    var enabled = false
        private set

    private var thread: HandlerThread? = null

    lateinit var handler: Handler
        private set

    fun start() {
        if (enabled) return
        val t = HandlerThread(name)
        t.start()
        thread = t
        handler = Handler(t.looper)
        enabled = true
    }

    fun stop() {
        enabled = false
        thread?.quitSafely()
        thread = null
    }
}
