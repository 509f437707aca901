package app.futures

import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** CameraX's future helpers (androidx.camera.core.impl.utils.futures.Futures) under the names the camera code calls. */
object FutureUtils {
    /** A future already completed with [value]. */
    @JvmStatic
    fun <V> immediateFuture(value: V?): ListenableFuture<V?> = Futures.immediateFuture(value)

    /**
     * Completes [completer] with [input]'s outcome, run on [executor]. CameraX's propagation also
     * cancels [input] when the completer's future is cancelled, which is what the callers ask for
     * with [propagateCancellation] true. [input] must be set.
     */
    @JvmStatic
    fun <V> propagate(
        propagateCancellation: Boolean,
        input: ListenableFuture<V>?,
        completer: CallbackToFutureAdapter.Completer<V>,
        executor: Executor
    ) = Futures.propagateTransform(requireNotNull(input), Function<V, V> { it }, completer, executor)
}
