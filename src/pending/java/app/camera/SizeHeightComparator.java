package app.camera;

import java.util.Comparator;

import ui.compose.ComposeFlags;

/**
 * Orders CameraInfo entries by ascending size height. Elements of any other type fail with
 * ClassCastException.
 */
public final class SizeHeightComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        CameraInfo cameraInfo = (CameraInfo) t;
        CameraInfo cameraInfo2 = (CameraInfo) t2;
        return ComposeFlags.compareInts(cameraInfo.size.getHeight(), cameraInfo2.size.getHeight());
    }
}
