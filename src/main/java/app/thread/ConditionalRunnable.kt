/*
 * Runs an optional task on a chosen looper and then posts fallback to handler. With no task, the
 * fallback runs inline on the calling thread.
 */
package app.thread

import android.os.Handler
import android.os.Looper

class ConditionalRunnable(
    looper: Looper,
    handler: NamedHandler,
    fallback: LooperRunnable
) : Runnable {
    val task: Runnable? = null
    val postToLooper: Boolean = false
    val looper: Looper = looper
    val handler: Handler = handler
    val fallback: Runnable = fallback

    override fun run() {
        if (task != null) {
            if (!postToLooper) {
                val mainHandler = HandlerHolder.mainHandler
                // Unless postToLooper is set, a looper other than the main one gets its own new
                // Handler; every other case posts through the shared main handler.
                if (this.looper != mainHandler?.looper) {
                    Handler(this.looper).post {
                        task.run()
                        handler.post(fallback)
                    }
                    return
                }
            }
            HandlerHolder.mainHandler?.post {
                task.run()
                handler.post(fallback)
            }
        } else {
            fallback.run()
        }
    }
}
