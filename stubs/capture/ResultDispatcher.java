/*
 * Stand-in for CameraX camera2's capture-result dispatcher under its shrunk name (the camera
 * control's session callback, Camera2CameraControlImpl.CameraControlSessionCallback, package-private
 * in the served camera-camera2): the listeners that hear each completed capture result. A listener
 * whose onResult answers true is done and is removed after the delivery (app.dispatch2.
 * CaptureTaskRunnable kind 0 runs that delivery). Touched members only.
 */
package capture;

import java.util.HashSet;

public final class ResultDispatcher {
    /** The listeners still waiting for capture results. */
    public final HashSet<ResultListener> listeners = new HashSet<>();
}
