package camera

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Stand-in for CameraX's camera executor (a camera internal, no served public class of this form),
 * as the shutdown step (app.dispatch2.TaskRunnable2 1) uses it: work runs on [delegate], and the
 * shutdown takes [lock] so that it never races a task being handed over.
 */
class SerialExecutor(@JvmField val delegate: ExecutorService) : Executor {
    @JvmField
    val lock = Any()

    override fun execute(command: Runnable) {
        synchronized(lock) {
            delegate.execute(command)
        }
    }
}
