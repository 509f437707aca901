/*
 * Serializable snapshot of an image view's scale, center point and orientation. The center is kept
 * as two plain floats, which keeps the fields serializable because PointF is not Serializable.
 * getCenter builds a new PointF on each call, so callers cannot alter the stored values.
 */
package app.subsampling;

import android.graphics.PointF;

import java.io.Serializable;

public final class ImageViewState implements Serializable {
    private float centerX;
    private float centerY;
    private int orientation;
    private float scale;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    public final float getScale() {
        return this.scale;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final PointF getCenter() {
        return new PointF(this.centerX, this.centerY);
    }
}
