/*
 * Writes a fixed cutout mode value into a window's layout parameters.
 */
package app.runtime;

import android.view.WindowManager;

public final class CutoutMode {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
