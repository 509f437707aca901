package camera;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for CameraX's TextureViewImplementation (package-private in the served camera-view
 * library, so the app's merged callbacks can't name it there), with only what those callbacks read:
 * the completer of the next frame wait and the surface request (fn) that the preview surface is
 * provided to.
 */
public class TextureViewImplementation {
    /** The completer of the pending next frame wait, or null. */
    public final AtomicReference<CallbackToFutureAdapter.Completer<Void>> mNextFrameCompleter = new AtomicReference<>();

    /** The surface request the preview surface is provided to, or null. */
    public SurfaceRequest fn;
}
