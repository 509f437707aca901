/*
 * Wraps a task so that it leaves the shared pending set before it runs, swallows any failure, then
 * hands any onComplete callback to a looper.
 */
package app.thread

import android.os.Handler
import android.os.Looper

class LooperRunnable(
    val task: Runnable,
    val looper: Looper,
) : Runnable {
    override fun run() {
        // Removal happens before the task runs, so the task is no longer pending even if it
        // throws.
        synchronized(HandlerHolder.pendingTasks) {
            HandlerHolder.pendingTasks.remove(task)
        }
        try {
            task.run()
        } catch (e: Throwable) {
            // failures of the task are ignored
        }
        this.onComplete?.let {
            if (!skipLooperCheck) {
                val mainHandler = HandlerHolder.mainHandler
                if (this.looper != mainHandler?.looper) {
                    Handler(this.looper).post(it)
                    return
                }
            }
            HandlerHolder.mainHandler?.post(it)
        }
    }
    
    val onComplete: Runnable? = null
    val skipLooperCheck: Boolean = false
}
