/*
 * Orders android.util.Size objects ascending by pixel area, width times height, so 1280x720
 * (921600) sorts before 1920x1080 (2073600).
 */
package app.camera;

import android.util.Size;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeAreaComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Size size = (Size) t;
        int height = size.getHeight();
        Integer area = size.getWidth() * height;
        Size size2 = (Size) t2;
        int height2 = size2.getHeight();
        return ComparisonsKt.compareValues(area, size2.getWidth() * height2);
    }
}
