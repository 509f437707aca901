/*
 * Draws a full ring stroked with a sweep gradient, plus a firework bitmap centered on the ring's
 * point at angle 0, its rightmost point. All of the geometry is computed in onMeasure from the
 * measure-spec sizes: the arc bounds, the gradient shader and the bitmap center. onDraw only reads
 * those fields, so a draw before any measure pass uses an empty arc rectangle and a bitmap center
 * of 0,0. The arc is inset on every side by half of the stroke width plus the bitmap width, so the
 * stroke and the bitmap centered on its edge fit inside the view.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import text.AppUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.ImageUtils;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

public final class SMCircleProgressBar extends ViewWrapper {

    // Bounds of the gradient ring
    public final RectF arcBounds;
    /**
     * A full circle. onDraw passes it to drawArc starting at angle 0, which is the 3 o'clock point
     * where the bitmap is centered.
     */
    public final float sweepAngle = 360f;

    // Paint for the firework bitmap
    public final Paint bitmapPaint;

    // Bitmap
    public final Bitmap fireworkBitmap;
    public final int bitmapHeight;
    public final int bitmapWidth;
    public final Rect bitmapBounds;

    public double centerX;
    public double centerY;

    // Paint using for the loading indicator
    public final Paint strokePaint;
    /**
     * Field initializers run after the super constructor, so getContext() is already set here.
     * densityDpi / 160 is integer division, so 420 dpi gives 2 and an 8px stroke, and 480 dpi
     * gives 3 and a 12px stroke.
     */
    public final float strokeWidth = 4f * (getContext().getResources().getDisplayMetrics().densityDpi / 160);

    // Measured size of the view
    public float viewWidth;
    public float viewHeight;

    public final int[] gradientColors;

    public SMCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        arcBounds = new RectF();
        bitmapBounds = new Rect();

        // Setup the wheel paint, set the wheel Style and width
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        // With null positions, the SweepGradient built in onMeasure spreads these five colors
        // evenly around the view center, starting at angle 0, the same point as the bitmap.
        gradientColors = new int[]{
                Color.parseColor(AppUtils.stripNoiseChars("#6C$57F%2")),
                Color.parseColor(AppUtils.stripNoiseChars("#F0$515%6")),
                Color.parseColor(AppUtils.stripNoiseChars("#FC$B63%A")),
                Color.parseColor(AppUtils.stripNoiseChars("#32$FE3%51B")),
                Color.parseColor(AppUtils.stripNoiseChars("#00$000%000"))
        };

        fireworkBitmap = ImageUtils.decodeResource(getContext().getResources(), R.mipmap.ic_firework);

        bitmapWidth = fireworkBitmap.getWidth();
        bitmapHeight = fireworkBitmap.getHeight();

        bitmapPaint = new Paint();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the arc
        RectF aBounds = arcBounds;
        float aSweepAngle = sweepAngle;
        Paint sStrokePaint = strokePaint;

        canvas.drawArc(aBounds, 0, aSweepAngle, false, sStrokePaint);

        // Center the bitmap on the point computed in onMeasure
        int bitHeight = bitmapHeight;
        double cX = centerX;
        int bitWidth = bitmapWidth;

        // bitWidth / 2 is integer division, so an odd width such as 25 gives left cX - 12 and
        // right cX + 12, a 24px box. drawBitmap with a null source rect scales the whole bitmap
        // into that box.
        bitmapBounds.left = (int) (cX - (bitWidth / 2));
        bitmapBounds.top = (int) (centerY - (bitHeight / 2));
        bitmapBounds.right = (int) (cX + (bitWidth / 2));
        bitmapBounds.bottom = (int) (centerY + (bitHeight / 2));

        canvas.drawBitmap(fireworkBitmap, null, bitmapBounds, bitmapPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Assign the width and height dynamic
        float viewAreaWidth = (float) View.MeasureSpec.getSize(widthMeasureSpec);
        float viewAreaHeight = (float) View.MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = viewAreaWidth;
        viewHeight = viewAreaHeight;

        // Assign the bounds for the Arc
        RectF arcBounds = this.arcBounds;
        // Example: with a 12px stroke and a 48px bitmap, the offset is 30, so a 300px-wide view
        // gets arc left 30 and arc right 270.
        float arcOffset = (strokeWidth + bitmapWidth) / 2;

        arcBounds.left = arcOffset;
        arcBounds.top = arcOffset;
        arcBounds.right = viewAreaWidth - arcOffset;
        arcBounds.bottom = viewAreaHeight - arcOffset;

        // A new shader is built on every measure pass, centered on the view, so the gradient
        // follows size changes.
        SweepGradient sweepGradient = new SweepGradient(viewAreaWidth / 2, viewAreaHeight / 2, gradientColors, null);
        strokePaint.setShader(sweepGradient);

        // Bitmap center: the point at angle 0 on the ring
        centerX = (viewAreaWidth - bitmapWidth - strokeWidth) / 2 * Math.cos(Math.toRadians(0)) + viewAreaWidth / 2;
        centerY = (viewAreaHeight - bitmapHeight) / 2 * Math.sin(Math.toRadians(0)) + viewAreaHeight / 2;
    }

}
