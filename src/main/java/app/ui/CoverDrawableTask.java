/*
 * Sizes an image view to a loaded drawable and then shows it, on the view's UI thread after a load
 * succeeds. The width is scaled from the view's current height by the drawable's aspect ratio.
 * That width is recorded per tag URL in the adapter's cache and applied to the view before the
 * drawable is set. Any exception is logged instead of thrown.
 */
package app.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.misc.ViewUtils;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.OperationTag;

public final class CoverDrawableTask implements Runnable {

    public final Drawable drawable;
    public final ImageView target;
    public final LiveWallAdapter sizeCache;
    public final OperationTag tag;

    public CoverDrawableTask(CoverLoadListener coverLoadListener, Drawable resource, ImageView imageView, LiveWallAdapter liveCoverHelper, OperationTag tag) {
        this.drawable = resource;
        target = imageView;
        this.sizeCache = liveCoverHelper;
        this.tag = tag;
    }

    @Override
    public final void run() {
        try {
            Drawable draw = drawable;
            // A recycled bitmap can no longer be drawn, so leave the view untouched.
            if (!(draw instanceof BitmapDrawable) || !((BitmapDrawable) draw).getBitmap().isRecycled()) {
                int originW = drawable.getIntrinsicWidth();
                int originH = drawable.getIntrinsicHeight();
                // Example: a 300x150 drawable in a view 80 px tall gives a ratio of 2.0 and a
                // width of 160.
                float ratio = originW / (float) originH;
                int w = (int) (target.getHeight() * ratio);
                // Keyed by the tag's URL, so a later result for the same URL overwrites the entry.
                sizeCache.tagResCache.put(tag.getTagUrl(), Integer.valueOf(w));
                ViewUtils.setWidth(w, target);
                target.setImageDrawable(drawable);
            }
        } catch (Throwable th) {
            AppLogger logger = AppLogger.instance;
            String logTag = LiveWallAdapter.TAG;
            String message = th.getMessage();
            // A throwable without a message still logs a non-null string.
            if (message == null) {
                message = AppUtils.stripNoiseChars("");
            }
            logger.e(logTag, message);
        }
    }
}
