package app.imagetransform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a bitmap to width x height: the bitmap is scaled to cover that size (keeping its aspect)
 * and the part at the anchor is kept, e.g. the top of a tall cover on the video page. A width or
 * height of 0 keeps the bitmap's own.
 */
public final class ScreenPosition extends BitmapTransformation {

    /** Which part of the scaled bitmap is kept along the cropped direction. */
    public enum Anchor {
        TOP,
        CENTER,
        BOTTOM
    }

    private static final String ID = "app.imagetransform.ScreenPosition";

    private final int width;
    private final int height;
    private final Anchor anchor;

    public ScreenPosition(int width, int height, Anchor anchor) {
        this.width = width;
        this.height = height;
        this.anchor = anchor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int targetWidth = width == 0 ? toTransform.getWidth() : width;
        int targetHeight = height == 0 ? toTransform.getHeight() : height;
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(targetWidth, targetHeight, config);
        result.setHasAlpha(true);

        float scale = Math.max((float) targetWidth / toTransform.getWidth(), (float) targetHeight / toTransform.getHeight());
        float scaledWidth = scale * toTransform.getWidth();
        float scaledHeight = scale * toTransform.getHeight();
        float left = (targetWidth - scaledWidth) / 2f;
        float top;
        switch (anchor) {
            case TOP:
                top = 0f;
                break;
            case BOTTOM:
                top = targetHeight - scaledHeight;
                break;
            default:
                top = (targetHeight - scaledHeight) / 2f;
                break;
        }
        RectF target = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        new Canvas(result).drawBitmap(toTransform, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width + height + anchor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScreenPosition && ((ScreenPosition) o).width == width
                && ((ScreenPosition) o).height == height && ((ScreenPosition) o).anchor == anchor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + width * 100000 + height * 1000 + anchor.ordinal() * 10;
    }
}
