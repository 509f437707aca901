package scheduling

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs a task on the main thread after a delay: the gift animation views schedule their next
 * combo round with it, and each round touches their views.
 */
object MainScheduler {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun schedule(delay: Long, unit: TimeUnit, task: Runnable) {
        mainHandler.postDelayed(task, unit.toMillis(delay))
    }

    @JvmStatic
    fun schedule(delay: Long, unit: TimeUnit, task: () -> Unit) = schedule(delay, unit, Runnable { task() })
}
