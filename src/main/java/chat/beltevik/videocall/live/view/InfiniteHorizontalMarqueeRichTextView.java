/*
 * Draws a single line of possibly styled text through a StaticLayout and, when that line is wider
 * than the view, scrolls it left without end. updateLayout measures the text and sets the
 * overflowing flag against the current width. restartAnimation then builds an endlessly repeating
 * linear ValueAnimator, and onDraw reads its value as the scroll offset. Size changes and text
 * changes run updateLayout before restartAnimation, so the animator's end value matches fresh
 * metrics. While overflowing, two copies are drawn one text width plus spacing apart, so each loop
 * joins onto the next without a visible jump.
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
import android.text.Layout;
import android.text.SpannedString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

import app.main.AttributeIds;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

import app.ui5.MarqueeAnimationUpdater;

import app.font.FontCache;

import unnamed.ChatHelperUtils;

public final class InfiniteHorizontalMarqueeRichTextView extends ViewWrapper {

    /**
     * Serves both as the start index of text ranges and as the defStyleRes passed to
     * obtainStyledAttributes.
     */
    public static final int BASE_OFFSET = 0;

    public final TextPaint textPaint;

    public final Rect textBounds;

    /**
     * Null until restartAnimation first runs and again after detach, so every use checks for null.
     */
    public ValueAnimator animator;

    public CharSequence text;

    public long durationMillis;

    public long startDelayMillis;

    public float textSizePx;

    public float spacingPx;

    public StaticLayout layout;
    public float textWidth;

    public float textHeight;

    /**
     * True only when the measured line is wider than getWidth(); before the first layout the width
     * is 0, so any text with positive width counts as overflowing until onSizeChanged measures
     * again.
     */
    public boolean overflowing;

    /**
     * Fields get their defaults first and the setters then apply the styled attributes; the
     * setters call updateLayout, which reads textPaint and text, so those must be assigned before
     * the try block.
     */
    public InfiniteHorizontalMarqueeRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        Typeface tf = FontCache.loadTypeface(context.getAssets(), AppUtils.decode("fon$ts/%fon&t_n'orm(al.)ttf"));
        textPaint.setTypeface(tf);
        textBounds = new Rect();
        text = new SpannedString(AppUtils.decode(""));
        durationMillis = 12000L;
        startDelayMillis = 1300L;
        // If no display metrics are found, density is 0 and these defaults become 0.
        textSizePx = 9.0f * getDensity();
        spacingPx = 50.0f * getDensity();
        TypedArray ta = context.obtainStyledAttributes(attrs, AttributeIds.marqueeTextViewAttrs, defStyleAttr, BASE_OFFSET);
        try {
            setTextSizePx(ta.getDimension(5, getDensity() * 9.0f));
            setDurationMillis((long) ta.getInt(0, 12000));
            setStartDelayMillis((long) ta.getInt(2, 1300));
            setSpacingPx(ta.getDimension(1, getDensity() * 50.0f));
        } finally {
            ta.recycle();
        }
    }

    private final float getDensity() {
        DisplayMetrics metrics = getDisplayMetrics();
        return metrics != null ? metrics.density : 0.0f;
    }

    private final DisplayMetrics getDisplayMetrics() {
        // Falls back to the system resources when the view has no context resources.
        Resources resources = getContext() != null ? getContext().getResources() : null;
        if (resources == null) {
            resources = Resources.getSystem();
        }

        return resources.getDisplayMetrics();
    }

    /**
     * Empty text clears every metric and drops the layout, so onDraw returns early and onMeasure
     * falls back to font metrics.
     */
    public final void updateLayout() {
        if (text.length() == 0) {
            textWidth = 0.0f;
            textHeight = 0.0f;
            overflowing = false;
            layout = null;
        } else {
            layout = StaticLayout.Builder.obtain(text, BASE_OFFSET, text.length(), textPaint, Integer.MAX_VALUE)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0.0f, 1.0f)
                    .setIncludePad(true)
                    .build();
            textWidth = layout != null
                    ? layout.getLineWidth(0)
                    : textPaint.measureText(text.toString());
            if (layout != null) {
                textHeight = layout.getHeight();
            } else {
                Rect textBounds = this.textBounds;
                String plainText = text.toString();
                textPaint.getTextBounds(plainText, BASE_OFFSET, text.length(), textBounds);
                textHeight = (float) textBounds.height();
            }
            // Only records the flag; callers decide whether to restart the animator or redraw.
            overflowing = textWidth > (float) getWidth();
        }
    }

    /**
     * Cancels the old animator first so two never run at once; empty text stops here and leaves no
     * running animation.
     */
    public final void restartAnimation() {
        if (animator != null) {
            animator.cancel();
        }

        if (text.length() == 0) {
            return;
        }

        // Non-overflowing text gets a 0 to 0 range, so the offset stays 0. Example: textWidth 300
        // and spacing 50 give a 0 to 350 range; at 350 the second copy stands where the first
        // began, so the repeat looks continuous.
        ValueAnimator anim = ValueAnimator.ofFloat(new float[]{0.0f, overflowing ? (textWidth + spacingPx) : 0.0f});
        anim.setDuration(durationMillis);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(startDelayMillis);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.addUpdateListener(new MarqueeAnimationUpdater(this, 1));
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
        // The layout top is moved to centerY minus half the text height; for a view 40 high and
        // text 20 high, the text spans 10 to 30.
        float centerY = (float)this.getHeight() / (float)2;

        if (!overflowing) {
            canvas.save();
            canvas.translate(0.0f, centerY - this.textHeight / (float)2);
            StaticLayout currentLayout = layout;
            if (currentLayout != null) {
                currentLayout.draw(canvas);
            }

            canvas.restore();
        } else {
            ValueAnimator currentAnimator = animator;
            Object animatedValue = currentAnimator != null ? currentAnimator.getAnimatedValue() : null;
            // getAnimatedValue returns an Object, so the type check yields offset 0 when no
            // animator exists yet.
            Float offset = animatedValue instanceof Float ? (Float) animatedValue : null;
            float currentOffset = offset != null ? offset.floatValue() : 0.0f;
            float gap = spacingPx;
            canvas.save();
            canvas.translate(-currentOffset, centerY - this.textHeight / (float)2);
            StaticLayout layout = this.layout;
            if (layout != null) {
                layout.draw(canvas);
            }

            canvas.restore();
            canvas.save();
            // The second copy trails the first by the text width plus the gap and fills the space
            // the first copy scrolls out of.
            canvas.translate(-currentOffset + textWidth + gap, centerY - this.textHeight / (float)2);
            layout = this.layout;
            if (layout != null) {
                layout.draw(canvas);
            }

            canvas.restore();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For an exact spec the given height is used; otherwise the measured text height, or the
        // ascent-to-descent span when no text has been measured yet.
        int desiredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        ? MeasureSpec.getSize(heightMeasureSpec) : (textHeight > 0.0f ? (int)textHeight
                : (int)(textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent));
        // For a non-exact spec the width is the rounded text width capped at the spec size.
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ?MeasureSpec.getSize(widthMeasureSpec)
        : Math.min(ChatHelperUtils.roundFloatToInt(textWidth), MeasureSpec.getSize(widthMeasureSpec));
        this.setMeasuredDimension(measuredWidth, desiredHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new width can change the overflowing flag, so metrics are recomputed and the
        // animator is rebuilt with a matching range.
        updateLayout();
        restartAnimation();
    }

    /**
     * Also applies to a running animator, which changes the scroll speed immediately.
     */
    public final void setDurationMillis(long value) {
        durationMillis = value;
        ValueAnimator current = animator;
        if (current != null) {
            current.setDuration(value);
        }
    }

    /**
     * Does not restart the animator, so a running one keeps its old end value until the next
     * restart.
     */
    public final void setSpacingPx(float value) {
        spacingPx = value;
        updateLayout();
        invalidate();
    }

    /**
     * Measuring must come before the restart because the animator's range is taken from textWidth
     * and overflowing.
     */
    public final void setSpannedText(CharSequence value) {
        text = value;
        updateLayout();
        restartAnimation();
        invalidate();
    }

    public final void setStartDelayMillis(long value) {
        startDelayMillis = value;
        ValueAnimator current = animator;
        if (current != null) {
            current.setStartDelay(value);
        }
    }

    /**
     * Requests a new layout because the measured size depends on the text size; the animator is
     * not rebuilt here.
     */
    public final void setTextSizePx(float value) {
        textSizePx = value;
        textPaint.setTextSize(value);
        updateLayout();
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

    public final float getTextSizePx() {
        return textSizePx;
    }
}
