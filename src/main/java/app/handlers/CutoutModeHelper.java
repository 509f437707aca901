/*
 * Copies a display-cutout mode value directly into a window's layout parameters.
 */
package app.handlers;

import android.view.WindowManager;

public final class CutoutModeHelper {
    public static void setCutoutMode(WindowManager.LayoutParams aParams, int aValue) {
        aParams.layoutInDisplayCutoutMode = aValue;
    }
}
