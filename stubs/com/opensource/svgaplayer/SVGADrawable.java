/*
 * Stand-in for the SVGA player's SVGADrawable (the player is not served by the registry). Draws
 * one frame of an SVGAVideoEntity: each sprite's bitmap at its frame layout, transform and alpha,
 * with the view box fitted to the bounds by the scale type, an image or text of the dynamic entity n
 * in place of or over the image of its key. Vector shapes and mattes are not drawn.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.proto.MovieEntity;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final Matrix spriteMatrix = new Matrix();
    private final Matrix boxMatrix = new Matrix();
    /** How the view box is fitted into the bounds; read at each draw. */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.MATRIX;
    private int currentFrame;
    private boolean cleared;
    private int alpha = 255;
    /** Images and texts that replace the movie's by key. */
    public final SVGADynamicEntity n = new SVGADynamicEntity();

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public boolean getCleared() {
        return cleared;
    }

    /** A cleared drawable draws nothing until set back. */
    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.videoWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.videoHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared || videoItem.videoWidth <= 0 || videoItem.videoHeight <= 0) {
            return;
        }
        Rect bounds = getBounds();
        fitViewBox(bounds);
        paint.setAntiAlias(videoItem.antiAlias);
        for (MovieEntity.SpriteEntity sprite : videoItem.sprites) {
            if (sprite.imageKey == null || currentFrame < 0 || currentFrame >= sprite.frames.size()) {
                continue;
            }
            MovieEntity.FrameEntity frame = sprite.frames.get(currentFrame);
            Bitmap bitmap = n.n.get(sprite.imageKey);
            if (bitmap == null) {
                bitmap = videoItem.images.get(sprite.imageKey);
            }
            if (bitmap == null || frame.alpha <= 0f || frame.layout == null) {
                continue;
            }
            spriteMatrix.set(matrix);
            MovieEntity.Transform t = frame.transform;
            if (t != null) {
                Matrix local = new Matrix();
                local.setValues(new float[]{t.a, t.c, t.tx, t.b, t.d, t.ty, 0f, 0f, 1f});
                spriteMatrix.preConcat(local);
            }
            spriteMatrix.preTranslate(frame.layout.x, frame.layout.y);
            boxMatrix.set(spriteMatrix);
            spriteMatrix.preScale(frame.layout.width / bitmap.getWidth(), frame.layout.height / bitmap.getHeight());
            paint.setAlpha((int) (alpha * frame.alpha));
            canvas.drawBitmap(bitmap, spriteMatrix, paint);
            StaticLayout text = n.getText(sprite.imageKey);
            if (text != null) {
                drawText(canvas, text, boxMatrix, frame.layout.width, frame.layout.height);
            }
        }
    }

    /** Draws text centred in a box of width x height, in the space that boxMatrix maps. */
    private void drawText(Canvas canvas, StaticLayout text, Matrix boxMatrix, float width, float height) {
        canvas.save();
        canvas.concat(boxMatrix);
        canvas.translate((width - text.getWidth()) / 2f, (height - text.getHeight()) / 2f);
        text.draw(canvas);
        canvas.restore();
    }

    /** Sets matrix to map the view box into bounds the way the scale type asks. */
    private void fitViewBox(Rect bounds) {
        float vw = videoItem.videoWidth;
        float vh = videoItem.videoHeight;
        float bw = bounds.width();
        float bh = bounds.height();
        matrix.reset();
        matrix.postTranslate(bounds.left, bounds.top);
        float sx = bw / vw;
        float sy = bh / vh;
        switch (scaleType != null ? scaleType : ImageView.ScaleType.FIT_CENTER) {
            case FIT_XY:
                matrix.preScale(sx, sy);
                break;
            case CENTER:
                matrix.preTranslate((bw - vw) / 2f, (bh - vh) / 2f);
                break;
            case CENTER_CROP: {
                float s = Math.max(sx, sy);
                matrix.preTranslate((bw - vw * s) / 2f, (bh - vh * s) / 2f);
                matrix.preScale(s, s);
                break;
            }
            case CENTER_INSIDE: {
                float s = Math.min(1f, Math.min(sx, sy));
                matrix.preTranslate((bw - vw * s) / 2f, (bh - vh * s) / 2f);
                matrix.preScale(s, s);
                break;
            }
            case FIT_START: {
                float s = Math.min(sx, sy);
                matrix.preScale(s, s);
                break;
            }
            case FIT_END: {
                float s = Math.min(sx, sy);
                matrix.preTranslate(bw - vw * s, bh - vh * s);
                matrix.preScale(s, s);
                break;
            }
            default: {
                // FIT_CENTER and MATRIX: fit inside, centered
                float s = Math.min(sx, sy);
                matrix.preTranslate((bw - vw * s) / 2f, (bh - vh * s) / 2f);
                matrix.preScale(s, s);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
