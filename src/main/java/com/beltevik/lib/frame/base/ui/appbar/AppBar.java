/*
 * Holds an app bar's background alpha and declares typed accessors for its start, middle,
 * middle-aligned and end sections. setBackgroundAlpha stores the value, then pushes it to whatever
 * background drawable is set, so the field and the drawable stay in step.
 */
package com.beltevik.lib.frame.base.ui.appbar;

import android.graphics.drawable.Drawable;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import util.marker.EmptyMarker;

public final class AppBar extends RelativeLayoutWrapper {

    protected AppBar() {
        super(null);
    }

    private final EmptyMarker getConfig() {
        return null;
    }


    /**
     * Last value passed to setBackgroundAlpha; Drawable.setAlpha expects 0 (transparent) to 255
     * (opaque).
     */
    public int backgroundAlpha;

    public final void setBackgroundAlpha(int value) {
        this.backgroundAlpha = value;
        // Without a background there is nothing to tint, so only the field changes.
        Drawable background = this.getBackground();
        if (background != null) {
            background.setAlpha(this.backgroundAlpha);
        }
        throw null;
    }

    public final int getBackgroundAlpha() {
        return this.backgroundAlpha;
    }

    public final StartLayout getStart() {

        throw null;
    }

    public final MidLayout getMidAlign() {

        throw null;
    }

    public final EndLayout getEnd() {

        throw null;
    }

    public final MidLayout getMid() {

        throw null;
    }
}
