package camera

import androidx.camera.core.impl.CameraInternal
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for CameraX's camera repository internals (its lock and releasing set are private in
 * the served library), under the name the camera release step (app.dispatch2.DualTaskRunnable 1)
 * casts to: the cameras still releasing, and the completer and future of the repository's release,
 * which that step resolves and clears once the last camera is released.
 */
class CameraRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val releasingCameras: MutableSet<CameraInternal> = HashSet()

    @JvmField
    var releaseCompleter: CallbackToFutureAdapter.Completer<Void>? = null

    @JvmField
    var releaseFuture: ListenableFuture<Void>? = null

    /** The cameras in use, by id; a release moves them to [releasingCameras] (app.ui4.MultiCallbackListener2's shutdown). */
    @JvmField
    val cameras: MutableMap<String, CameraInternal> = LinkedHashMap()
}
