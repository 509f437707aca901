/*
 * Draws a bitmap stretched to fill whatever bounds the drawable is given, with bitmap filtering on
 * by default so that scaled output is smoothed. The size is read from the bitmap once, in the
 * constructor, and reported as both the intrinsic size and the minimum size. A null bitmap gives a
 * size of 0 by 0 and draws nothing. Alpha is kept in a field as well as in the Paint so that
 * getAlpha can return it.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ScaledBitmapDrawable extends Drawable {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public int alpha = 255;

    public ScaledBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap != null ? bitmap.getWidth() : 0;
        this.height = bitmap != null ? bitmap.getHeight() : 0;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // Drawing a recycled bitmap is not allowed, which is why the check above exists. A
            // null source rect scales the whole bitmap into the bounds.
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public final int getOpacity() {
        // Reports translucent in every case, since the bitmap may contain transparent pixels and
        // the alpha can be lowered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }

    @Override
    public final int getMinimumWidth() {
        return width;
    }

    @Override
    public final int getMinimumHeight() {
        return height;
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
    }
}
