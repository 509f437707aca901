/*
 * Keeps ContrastWindowStyler's color logic and applies window flags by setting the cutout mode on
 * the window attributes.
 */
package app.runtime;

import android.view.Window;

public final class CutoutWindowStyler extends ContrastWindowStyler {
    @Override
    public final void applyWindowFlags(Window window) {
        CutoutMode.setCutoutMode(window.getAttributes());
    }
}
