/*
 * Stand-in for CameraX camera2's camera control under its shrunk name (Camera2CameraControlImpl:
 * the members the merged camera steps touch are package-private in the served camera-camera2):
 * control, its focus-metering control (CallbackTask kind 0, the AE precapture trigger); callbacks,
 * the session capture callbacks with the executor each is called on (ActionTask kind 0 removes one);
 * refreshState, the session config update (TaskRunner2 kind 0); submit, the capture requests sent
 * to the session. No camera device exists here: a submitted request is cancelled at once, and there
 * is no session config to update.
 */
package app.dispatch2;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CaptureConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class BannerFragment {
    /** The session capture callbacks and their executors, kept in pairs. */
    public static final class CallbackRegistry {
        public final Set<CameraCaptureCallback> listeners = new HashSet<>();
        public final Map<CameraCaptureCallback, Executor> executors = new HashMap<>();
    }

    public final CoverDownloadListener control = new CoverDownloadListener(this);
    public final CallbackRegistry callbacks = new CallbackRegistry();

    /** Brings the session config up to date; with no camera device there is no session to update. */
    public void refreshState() {
    }

    /** Sends capture requests to the session; with no camera device each one is cancelled. */
    public void submit(List<CaptureConfig> requests) {
        for (CaptureConfig request : requests) {
            for (CameraCaptureCallback callback : request.getCameraCaptureCallbacks()) {
                callback.onCaptureCancelled(request.getId());
            }
        }
    }
}
