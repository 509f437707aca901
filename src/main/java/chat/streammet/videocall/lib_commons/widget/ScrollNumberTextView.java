/*
 * Draws one centred string and, when asked, rolls it up to a new one over 300 ms. setText starts a
 * ValueAnimator from 0 to the view height whose updates go to ScrollNumberAnimationUpdater, and
 * its end listener clears animating and makes nextText the current text. onMeasure sizes the view
 * for the wider of the two texts, so the width is settled before a roll starts.
 */
package chat.streammet.videocall.lib_commons.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.ui5.ScrollNumberAnimationUpdater;

/**
 * One character that rolls up to its new value: while {@link #animating}, the old character moves
 * up by {@link #currentOffset} pixels and the new one follows from below. Set by
 * ScrollNumberAnimationUpdater from a ValueAnimator over the character height.
 */
public class ScrollNumberTextView extends View {
    public boolean animating;
    public int currentOffset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String currentText = "";
    private String nextText = "";
    private ValueAnimator animator;

    public ScrollNumberTextView(Context context) {
        this(context, null);
    }

    public ScrollNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sizeSp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
    }

    /** Shows [text]; with [animate] and a different old text the old one rolls away. */
    public void setText(String text, boolean animate) {
        String value = text == null ? "" : text;
        // Cancelling makes the old animator call its end listener, which commits its nextText, so
        // a new roll starts from the text the previous one was heading to.
        if (animator != null) {
            animator.cancel();
        }
        // No roll when not asked, when the text is unchanged or before the first layout, since a
        // height of 0 leaves nothing to roll over; requestLayout is needed because the width
        // follows the text.
        if (!animate || value.equals(currentText) || getHeight() == 0) {
            animating = false;
            currentOffset = 0;
            currentText = value;
            nextText = value;
            requestLayout();
            invalidate();
            return;
        }
        nextText = value;
        animating = true;
        currentOffset = 0;
        // At the end value the new text reaches the normal baseline and the old one sits one full
        // height above, out of view.
        animator = ValueAnimator.ofInt(0, getHeight());
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ScrollNumberAnimationUpdater(this));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                animating = false;
                currentOffset = 0;
                currentText = nextText;
                requestLayout();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The wider of both texts, so a change such as 9 to 10 is not clipped during the roll.
        float width = Math.max(paint.measureText(currentText), paint.measureText(nextText));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the glyph box: ascent -40, descent 10 and height 60 give 30 + 15 = 45.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        float x = getWidth() / 2f;
        if (animating) {
            canvas.drawText(currentText, x, baseline - currentOffset, paint);
            canvas.drawText(nextText, x, baseline - currentOffset + getHeight(), paint);
        } else {
            canvas.drawText(currentText, x, baseline, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling also runs the end listener, so the view is left showing the new text.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
