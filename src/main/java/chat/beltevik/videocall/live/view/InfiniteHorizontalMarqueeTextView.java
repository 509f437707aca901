/*
 * Scrolls a plain string left without end when it is wider than the view, drawing it directly with
 * Canvas.drawText. updateLayout takes the width from measureText and the height and vertical
 * offset from the glyph bounds. restartAnimation creates a repeating linear ValueAnimator, and
 * onDraw turns its value into a left shift. onSizeChanged and setText both measure before
 * restarting, so the scroll range always comes from the current text and width. While overflowing,
 * a second copy follows one text width plus spacing behind the first, which makes the loop
 * seamless.
 */
package chat.beltevik.videocall.live.view;

import app.text.AppUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

import app.main.AttributeIds;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

import upload.AnimatorUpdater;

import app.font.FontCache;

import unnamed.ChatHelperUtils;

public final class InfiniteHorizontalMarqueeTextView extends ViewWrapper {
    /**
     * Delegates with defStyleAttr 0, so only the XML attributes and the defaults below apply.
     */
    public InfiniteHorizontalMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static final int BASE_OFFSET = 0;

    public final TextPaint textPaint;

    public final Rect textBounds;

    public ValueAnimator animator;

    public long durationMillis;

    public String text;

    /**
     * Kept alongside the paint color so getTextColor can return it.
     */
    public int textColor;

    public long startDelayMillis;

    public float textSizePx;

    public float spacingPx;

    public float textWidth;

    public float textHeight;

    public boolean overflowing;

    /**
     * Attribute index 3 supplies the text and index 4 the color; setText runs before
     * setTextSizePx, so the text is measured once at the paint's initial size and again after the
     * size is applied.
     */
    public InfiniteHorizontalMarqueeTextView(Context context,
                                             AttributeSet attrs,
                                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        Typeface tf = FontCache.loadTypeface(context.getAssets(), AppUtils.decode("fon$ts/%fon&t_n'orm(al.)ttf"));
        textPaint.setTypeface(tf);
        textBounds = new Rect();
        durationMillis = 12000L;
        startDelayMillis = 1300L;
        text = AppUtils.decode("");
        textSizePx = 9.0f * getDensity();
        textColor = context.getColor(R.color.color_6A2D0F); // default color
        spacingPx = 50.0f * getDensity();
        TypedArray ta = context.obtainStyledAttributes(attrs, AttributeIds.marqueeTextViewAttrs, defStyleAttr, BASE_OFFSET);
        try {
            String textAttr = ta.getString(3);
            // A missing text attribute becomes the decoded default, so text is never null.
            if (textAttr == null) {
                textAttr = AppUtils.decode("");
            }

            setText(textAttr);
            setTextSizePx(ta.getDimension(5, getDensity() * 9.0f));
            setTextColor(ta.getColor(4, context.getColor(R.color.color_6A2D0F)));
            setDurationMillis((long) ta.getInt(0, 12000));
            setStartDelayMillis((long) ta.getInt(2, 1300));
            setSpacingPx(ta.getDimension(1, getDensity() * 50.0f));
        } finally {
            ta.recycle();
        }

    }

    private final float getDensity() {
        DisplayMetrics metrics = getDisplayMetrics();
        return metrics != null ? metrics.density : 0.0F;
    }

    private final DisplayMetrics getDisplayMetrics() {
        Resources resources = getContext() != null ? getContext().getResources() : null;
        if (resources == null)
            resources = Resources.getSystem();

        return resources.getDisplayMetrics();
    }

    /**
     * Empty text zeroes the metrics, so onMeasure falls back to the font's ascent-to-descent span.
     */
    public final void updateLayout() {
        if (text.length() == 0) {
            textWidth = 0.0f;
            textHeight = 0.0f;
            overflowing = false;
        } else {
            // getTextBounds gives the tight glyph box used for height and baseline; measureText
            // gives the advance width that spacing the copies needs.
            textPaint.getTextBounds(text, BASE_OFFSET, text.length(), textBounds);
            textWidth = textPaint.measureText(text);
            textHeight = textBounds.height();
            // getWidth() is 0 before the first layout, so any text with positive width counts as
            // overflowing until onSizeChanged measures again.
            overflowing = textWidth > (float) getWidth();
        }
    }

    /**
     * The old animator is cancelled before any new one is built; empty text stops here and leaves
     * none running.
     */
    public final void restartAnimation() {
        if (animator != null) {
            animator.cancel();
        }

        if (text.length() == 0) {
            return;
        }

        // Example: a text width of 200 and spacing of 50 give a 0 to 250 range, after which the
        // second copy sits where the first began; non-overflowing text gets 0 to 0.
        ValueAnimator anim = ValueAnimator.ofFloat(new float[]{0.0f, overflowing ? (textWidth + spacingPx) : 0.0f});
        anim.setDuration(durationMillis);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(startDelayMillis);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.addUpdateListener(new AnimatorUpdater(this, 1));
        anim.start();
        animator = anim;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text.length() == 0) {
            return;
        }
        float centerY = getHeight() / 2.0f;

        // Centers the glyph box on centerY. Example: bounds top -14 and bottom 4 give height 18;
        // with centerY 20 the baseline is 20 + 9 - 4 = 25, so the ink spans 11 to 29. Odd heights
        // lose half a pixel to integer division.
        float baseline = centerY + textBounds.height() / 2 - textBounds.bottom;
        if (!overflowing) {
            canvas.drawText(text, 0.0f, baseline, textPaint);

        } else {
            ValueAnimator currentAnimator = animator;

            Object animatedValue = currentAnimator != null ? currentAnimator.getAnimatedValue() : null;
            Float offset = animatedValue instanceof Float ? (Float) animatedValue : null;
            // Falls back to offset 0 when no animator exists or its value is not a Float.
            float currentOffset = offset != null ? offset.floatValue() : 0.0f;
            float gap = spacingPx;
            canvas.drawText(text, -currentOffset, baseline, textPaint);
            // The trailing copy fills the space the first copy scrolls out of.
            canvas.drawText(text, -currentOffset + textWidth + gap, baseline, textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A non-exact height uses the glyph height, or the font ascent-to-descent span when no
        // text is measured.
        int desiredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : (textHeight > 0.0f ? (int) textHeight : (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent));
        // A non-exact width is the rounded text width capped at the spec size.
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.min(ChatHelperUtils.roundFloatToInt(textWidth), MeasureSpec.getSize(widthMeasureSpec));
        this.setMeasuredDimension(measuredWidth, desiredHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width can change the overflowing flag, so the animator is rebuilt with a matching
        // range.
        updateLayout();
        restartAnimation();
    }

    /**
     * Also applies to a running animator.
     */
    public final void setDurationMillis(long value) {
        durationMillis = value;
        ValueAnimator current = animator;
        if (current != null) {
            current.setDuration(value);
        }
    }

    /**
     * The running animator keeps its old range until the next restart.
     */
    public final void setSpacingPx(float value) {
        spacingPx = value;
        updateLayout();
        invalidate();
    }

    public final void setStartDelayMillis(long value) {
        startDelayMillis = value;
        ValueAnimator current = animator;
        if (current != null) {
            current.setStartDelay(value);
        }
    }

    public final void setText(String value) {
        text = value;
        updateLayout();
        restartAnimation();
        invalidate();
    }

    /**
     * Only the paint changes, so a redraw is enough and no layout is needed.
     */
    public final void setTextColor(int value) {
        textColor = value;
        textPaint.setColor(value);
        invalidate();
    }

    public final void setTextColorResource(int colorRes) {
        int color = getContext().getColor(colorRes);
        setTextColor(color);
    }

    public final void setTextSizePx(float value) {
        textSizePx = value;
        textPaint.setTextSize(value);
        updateLayout();
        // Measured size depends on text size, so a new layout pass is requested; the animator is
        // not rebuilt.
        requestLayout();
        invalidate();
    }

    public final long getDurationMillis() {
        return durationMillis;
    }

    public final float getSpacingPx() {
        return spacingPx;
    }

    public final long getStartDelayMillis() {
        return startDelayMillis;
    }

    public final String getText() {
        return text;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final float getTextSizePx() {
        return textSizePx;
    }
}
