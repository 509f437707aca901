/*
 * Stand-in for the camera library's video recording in progress, as the picture selector's camera
 * screen stops it when a capture is discarded. There is no camera device here: the stand-in
 * CameraView never starts a recording, so none exists to stop.
 */
package app.camera2;

public interface VideoRecorder {
    void stop();
}
