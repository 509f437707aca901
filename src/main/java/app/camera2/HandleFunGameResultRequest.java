package app.camera2;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * One camera frame (CameraX's ImageProxy in the app's copy of the camera library): its size,
 * format, crop, planes and frame info, closed when done. ImageProxyWrapper adapts an
 * android.media.Image to it.
 */
public interface HandleFunGameResultRequest extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getHeight();

    int getWidth();

    Plane[] getPlanes();

    Rect getCropRect();

    HandleFunGameParam getImageInfo();

    /** One plane of the frame's pixels. */
    interface Plane {
        int getRowStride();

        ByteBuffer getBuffer();

        int getPixelStride();
    }
}
