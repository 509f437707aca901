/*
 * Runs when a session release future succeeds: it drops that session from the camera's
 * releasingSessions and, if the camera is winding down, closes the underlying CameraDevice.
 * onFailure is empty, so this callback does no removal or closing on a failed release.
 */
package app.dispatch2;

import android.hardware.camera2.CameraDevice;

public final class CameraCloseCallback implements futures.ResultCallback {
    public final EvaluationCallInfo camera;
    public final HandleFunGameParam listener;

    public CameraCloseCallback(EvaluationCallInfo evaluationCallInfo, HandleFunGameParam handleGiftListener) {
        this.camera = evaluationCallInfo;
        this.listener = handleGiftListener;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Void ignored = (Void) obj;
        // The removal comes before the state check, so it happens in every state, including the
        // ones that do nothing else.
        this.camera.releasingSessions.remove(this.listener);
        switch (this.camera.state) {
            case REOPENING:
                // REOPENING with deviceError 0 leaves the device open; any nonzero deviceError is
                // handled like CLOSING and RELEASING below.
                if (this.camera.deviceError == 0) {
                    break;
                }
                // falls through when a device error is set
            case CLOSING:
            case RELEASING:
                if (this.camera.canCloseDevice()) {
                    CameraDevice cameraDevice = this.camera.cameraDevice;
                    if (cameraDevice != null) {
                        cameraDevice.close();
                        // Clearing the field after close means a later callback finds null and
                        // skips the close.
                        this.camera.cameraDevice = null;
                    }
                }
                break;
            default:
                break;
        }
    }
}
