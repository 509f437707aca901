/*
 * Stand-in for CameraX camera2's capture-result listener under its shrunk name (served as
 * Camera2CameraControlImpl.CaptureResultListener, whose dispatcher is package-private): hears one
 * completed capture result and answers true once it has what it waited for (it is then removed).
 */
package capture;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultListener {
    boolean onResult(TotalCaptureResult result);
}
