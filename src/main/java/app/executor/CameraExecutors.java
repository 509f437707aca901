package app.executor;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

/** CameraX's executors under the name the texture view's surface step reads them by. */
public final class CameraExecutors {
    private CameraExecutors() {
    }

    /** The direct executor CameraX's texture view hands the surface on with. */
    public static Executor defaultExecutor() {
        return CameraXExecutors.directExecutor();
    }
}
