/*
 * Orders CameraInfo entries ascending by the height of their size field only, so 1920x1080 and
 * 1440x1080 compare as equal.
 */
package app.camera;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeHeightComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        CameraInfo cameraInfo = (CameraInfo) t;
        CameraInfo cameraInfo2 = (CameraInfo) t2;
        return ComparisonsKt.compareValues(cameraInfo.size.getHeight(), cameraInfo2.size.getHeight());
    }
}
