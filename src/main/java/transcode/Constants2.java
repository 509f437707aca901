/*
 * Holds one flag constant, set to zero in a static initializer.
 */
package transcode;

import android.util.ArrayMap;

public final class Constants2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ArrayMap<>();
    }
}
