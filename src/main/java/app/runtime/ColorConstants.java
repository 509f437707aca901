/*
 * Holds one int constant, ZERO, which the static initializer sets to 0.
 */
package app.runtime;

import android.graphics.Color;

public final class ColorConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }
}
