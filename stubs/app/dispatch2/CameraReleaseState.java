package app.dispatch2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Part of the camera stand-in {@link EvaluationCallInfo} (CameraX's camera2 camera; see there):
 * its shared release future, declared in Java as the library declares it, so that the release
 * step's Kotlin can store a future of the completer's platform type in it.
 */
public class CameraReleaseState {
    public ListenableFuture<Void> releaseFuture;
}
