package app.camera;

/**
 * Hears the capture bar of the picture selector's camera screen: the capture button, and after a
 * capture, whether it is kept (confirm) or discarded (cancel).
 */
public interface CaptureListener {
    void takePictures();

    void confirm();

    void cancel();
}
