/*
 * Stand-in for CameraX ImageCapture's callback wrapper under its shrunk name (an anonymous class in
 * the served camera-core): the in-memory capture callback that ImageCapture hands a capture's
 * outcome to, and that forwards a failure to the caller's own callback (delegate). Its one touched
 * use is the "not bound to a valid camera" failure (app.dispatch2.CaptureTaskRunnable kind 1),
 * which goes to the picture selector camera's failure listener.
 */
package app.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.luck.picture.lib.camera.CustomCameraView;

public class CallbackForwarder extends ImageCapture.OnImageCapturedCallback {
    /** The caller's callback the outcome is forwarded to. */
    public final Object delegate;

    public CallbackForwarder(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        if (delegate instanceof ImageCapture.OnImageSavedCallback) {
            ((ImageCapture.OnImageSavedCallback) delegate).onError(exception);
        } else if (delegate instanceof CustomCameraView.cx) {
            ((CustomCameraView.cx) delegate).b5(exception);
        }
    }
}
