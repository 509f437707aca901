/*
 * Draws one line of an optional first text, an optional icon bitmap and an optional second text,
 * laid out left to right and centered on the second text's bounds. It shifts that line sideways by
 * the current value of an attached ValueAnimator. When the second text is wider than the view,
 * progress 0 puts the line's start at the view's left edge and progress 1 moves it left by the
 * overflow; when the text fits, the line stays centered and never moves. The text size setter
 * feeds both painting and the fallback measured height, and detaching cancels and drops the
 * animator.
 */
package chat.beltevik.videocall.live.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

import app.font.FontCache;
import text.AppUtils;
import app.diagnostics.AppUtilsKt;

public final class HorizontalMarqueeImageTextView extends ViewWrapper {
    public static final int ZERO = 0;
    /**
     * Read only in onDraw, where its Float animated value is the scroll progress; while it is
     * null, onDraw uses progress 0.
     */
    public ValueAnimator animator;
    public Bitmap icon;
    public float textGap;
    public String text1;
    public String text2;
    /** A third text after text2; the mic reward tips clear it (null) when they show only text2. */
    public String text3;
    public final TextPaint textPaint;
    /**
     * Only its width is read, to place the icon and the second text after the first text; nothing
     * in this class fills it.
     */
    public final Rect text1Bounds = new Rect();
    /**
     * Its width centers and bounds the scroll, its height and bottom set the baseline, and its
     * height is the measured height outside EXACTLY mode.
     */
    public final Rect text2Bounds = new Rect();
    public long durationMillis = 1200;
    public long startDelayMillis;
    public float textSizeDp;

    public HorizontalMarqueeImageTextView(FragmentActivity context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.textSizeDp = 9.0f;
        TextPaint textPaint = new TextPaint();
        // -1 is 0xFFFFFFFF, opaque white, which the color resource set at the end of the
        // constructor replaces.
        textPaint.setColor(-1);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(FontCache.loadTypeface(context.getAssets(), AppUtils.stripNoiseChars("fon$ts/%fon&t_n'orm(al.)ttf")));
        this.textPaint = textPaint;
        setTextSizeDp(9.0f);
        setTextColorResource(R.color.color_6A2D0F);
    }

    /**
     * Falls back to the system resources when there is no context or it has no resources, so dp
     * conversion still gets a density.
     */
    private final DisplayMetrics getDisplayMetrics() {
        Context context = getContext();
        Resources resources;
        if (context == null || (resources = context.getResources()) == null) {
            resources = Resources.getSystem();
        }
        return resources.getDisplayMetrics();
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final long getStartDelayMillis() {
        return this.startDelayMillis;
    }

    public final int getTextColor() {
        return this.textPaint.getColor();
    }

    public final float getTextSizeDp() {
        return this.textSizeDp;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Cancelling stops further value updates, and clearing the field makes any later
            // onDraw use progress 0.
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left x that would center the second text's width; it is negative when that text is wider
        // than the view.
        float width = (getWidth() - this.text2Bounds.width()) / 2.0f;
        // Baseline y that centers the second text's bounds vertically: half the bounds height
        // minus their bottom puts the middle of the glyph box at the view's middle.
        float height = (getHeight() / 2.0f) + (this.text2Bounds.height() / 2) - this.text2Bounds.bottom;
        // Half the overflow. For a 100 px view and a 160 px text, width is -30 and this is 30, so
        // drawing starts at x 0; at progress 1 the offset is 60 and the start is -60, which brings
        // the text's right end to the view's right edge.
        float width2 = this.text2Bounds.width() > getWidth() ? (this.text2Bounds.width() - getWidth()) / 2.0f : 0.0f;
        ValueAnimator valueAnimator = this.animator;
        Object animatedValue = valueAnimator != null ? valueAnimator.getAnimatedValue() : null;
        Float f = animatedValue instanceof Float ? (Float) animatedValue : null;
        float fFloatValue = f != null ? f.floatValue() : 0.0f;
        // Horizontal scroll offset driven by the animator progress
        float offset = 2 * width2 * fFloatValue;
        String str = this.text1;
        TextPaint textPaint = this.textPaint;
        if (str != null) {
            canvas.drawText(str, width + width2 - offset, height, textPaint);
        }
        Bitmap bitmapIcon = this.icon;
        if (bitmapIcon != null) {
            float iconX = width + width2 - offset + this.text1Bounds.width();
            // Placed 1 dp after the first text's width and centered vertically; the integer
            // division drops the half pixel of an odd difference.
            canvas.drawBitmap(bitmapIcon, AppUtilsKt.dpToPxFloat(1) + iconX, (getHeight() - this.icon.getHeight()) / 2, textPaint);
        }
        float startX = width + width2 - offset + this.text1Bounds.width();
        Bitmap bitmap = this.icon;
        // Without an icon no width is added, so the second text follows the first text plus the
        // gap directly.
        float text2X = startX + (bitmap != null ? bitmap.getWidth() : 0) + this.textGap;
        String str2 = this.text2;
        if (str2 != null) {
            canvas.drawText(str2, text2X, height, textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i;
        // An EXACTLY mode means a fixed height, which wins. Otherwise the height is
        // text2's bounds height, or the font's line height when those bounds are empty. The width
        // is always the spec size, never the text width.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            i = View.MeasureSpec.getSize(heightMeasureSpec);
        } else {
            Integer numValueOf = Integer.valueOf(this.text2Bounds.height());
            if (numValueOf.intValue() <= 0) {
                numValueOf = null;
            }
            if (numValueOf != null) {
                i = numValueOf.intValue();
            } else {
                Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
                i = (int) (fontMetrics.descent - fontMetrics.ascent);
            }
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), i);
    }

    public final void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final void setStartDelayMillis(long startDelayMillis) {
        this.startDelayMillis = startDelayMillis;
    }

    public final void setTextColor(int color) {
        this.textPaint.setColor(color);
        invalidate();
    }

    public final void setTextColorResource(int resId) {
        setTextColor(getContext().getColor(resId));
    }

    public final void setTextSizeDp(float textSizeDp) {
        this.textSizeDp = textSizeDp;
        // Layout is requested because the fallback measured height comes from the
        // font metrics.
        this.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp, getDisplayMetrics()));
        requestLayout();
        invalidate();
    }
}
