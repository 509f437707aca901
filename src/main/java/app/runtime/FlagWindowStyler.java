/*
 * Keeps WindowStyler's colors and adds a window-flag step that applies cutout parameters to the
 * window's attributes.
 */
package app.runtime;

import android.view.Window;

import layout.CutoutParams;

public class FlagWindowStyler extends WindowStyler {
    @Override
    public void applyWindowFlags(Window window) {
        CutoutParams.apply(window.getAttributes());
    }
}
