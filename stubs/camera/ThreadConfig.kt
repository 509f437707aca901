package camera

import android.os.HandlerThread
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's instance threads (camera internals, no served public members of these
 * names), under the name its shutdown step (app.dispatch2.TaskRunnable2 1) casts to: the camera
 * executor, shut down first, and the scheduler's handler thread, which then quits.
 */
class ThreadConfig(
    @JvmField val mExecutor: Executor,
    @JvmField val mHandlerThread: HandlerThread?
) {
    /** The camera executor, under the name the shutdown (app.ui4.MultiCallbackListener2) runs its last step on. */
    @JvmField
    val executor: Executor = mExecutor

    /** The instance's camera repository, whose cameras the shutdown releases first. */
    @JvmField
    val registry = CameraRegistry()
}
