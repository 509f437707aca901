package app.camera;

import com.luck.picture.lib.camera.CustomCameraView;

import java.io.File;

/**
 * The capture bar's listener in the picture selector's camera view: the capture button has the
 * camera screen take a capture, confirm keeps the capture under review and cancel drops it.
 */
public class CameraViewHolder implements CaptureListener {
    public final CustomCameraView cameraView;

    public CameraViewHolder(CustomCameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void takePictures() {
        if (cameraView.ha != null) {
            cameraView.ha.activity.onCameraAction();
        }
    }

    @Override
    public void confirm() {
        File capture = cameraView.jV != null ? cameraView.jV : cameraView.m4;
        if (capture != null && cameraView.ha != null) {
            cameraView.ha.onCaptured(capture);
        } else {
            cameraView.discard();
        }
    }

    @Override
    public void cancel() {
        cameraView.discard();
    }
}
