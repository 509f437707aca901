/*
 * Stand-in for CameraX camera2's AE precapture callback under its shrunk name (an anonymous
 * CameraCaptureCallback of the served FocusMeteringControl): completes the waiting completer when
 * the precapture request completes, fails it when the request fails or is cancelled. A null
 * completer means nobody waits.
 */
package app.dispatch2;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ListenerQuestionGroupResponse extends CameraCaptureCallback {
    private final CallbackToFutureAdapter.Completer<Object> completer;

    @SuppressWarnings("unchecked")
    public ListenerQuestionGroupResponse(CallbackToFutureAdapter.Completer<?> completer) {
        this.completer = (CallbackToFutureAdapter.Completer<Object>) completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, @NonNull CameraCaptureResult result) {
        if (completer != null) {
            completer.set(null);
        }
    }

    @Override
    public void onCaptureFailed(int captureConfigId, @NonNull CameraCaptureFailure failure) {
        if (completer != null) {
            completer.setException(new CameraControlInternal.CameraControlException(failure));
        }
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is closed"));
        }
    }
}
