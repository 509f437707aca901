/*
 * Draws text through a horizontal gradient shader that a looping animator sweeps across the view.
 * onSizeChanged builds the gradient from the new width, installs it on the paint and starts the
 * animator, and onDraw shifts the shader by shineOffset before the text is drawn. The attach,
 * detach and visibility callbacks start or stop the shared shineAnimator. startShineAnimation
 * cancels any running animator first, so at most one drives the view.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.text.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import app.ui5.MarqueeAnimationUpdater;

public final class ShineTextView extends TextViewWrapper {
    /**
     * Null whenever no sweep is running; every stop path clears it so the start checks can test
     * for null.
     */
    public ValueAnimator shineAnimator;
    /**
     * Horizontal shader translation in pixels, read in onDraw.
     */
    public float shineOffset;
    public LinearGradient shineGradient;
    public final Matrix shaderMatrix = new Matrix();

    /**
     * Last positive view width; it stays 0 until the first sizing, which keeps attach and
     * visibility from starting a sweep.
     */
    public int shineWidth;

    public final int[] shineColors = new int[]{
            Color.parseColor(AppUtils.stripNoiseChars("#FF$DB8%8")),
            Color.parseColor(AppUtils.stripNoiseChars("#FF$FFF%F")),
            Color.parseColor(AppUtils.stripNoiseChars("#FF$DB8%8"))
    };

    public static final int initialValue = 0;

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void startShineAnimation() {
        ValueAnimator existShineAnimator = shineAnimator;
        if (existShineAnimator != null) {
            existShineAnimator.removeAllUpdateListeners();
            existShineAnimator.cancel();
            shineAnimator = null;
        }

        // The animated range is 0 to twice the width: as an offset, with width 200 it moves a
        // gradient laid from -200 to 0 over to 200..400, clear across the 0..200 text.
        ValueAnimator newValueAnimator = ValueAnimator.ofFloat(0.0f, shineWidth * 2);
        newValueAnimator.setDuration(1500L);
        // The repeat count is INFINITE, so the loop ends only through cancel().
        newValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // A null interpolator makes ValueAnimator interpolate linearly, so the sweep moves at
        // constant speed.
        newValueAnimator.setInterpolator(null);
        newValueAnimator.addUpdateListener(new MarqueeAnimationUpdater(this, 0));
        newValueAnimator.start();
        shineAnimator = newValueAnimator;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shineWidth <= 0) return;
        if (shineAnimator == null) startShineAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator existShineAnimator = shineAnimator;
        if (existShineAnimator != null) {
            existShineAnimator.removeAllUpdateListeners();
            existShineAnimator.cancel();
            this.shineAnimator = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (isAttachedToWindow()) {
            Matrix matrix = this.shaderMatrix;
            // Only x is shifted; y stays 0, so the band slides horizontally.
            matrix.setTranslate(shineOffset, initialValue);
            LinearGradient shader = this.shineGradient;
            if (shader != null) {
                shader.setLocalMatrix(matrix);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero or negative widths leave the previous gradient and animator untouched.
        if (w <= initialValue) return;
        shineWidth = w;
        // The gradient ends at x 0 and CLAMP extends its end colors, so unshifted the whole text
        // shows the last color until the offset moves the band in.
        shineGradient = new LinearGradient(
                -shineWidth,
                initialValue,
                (float) initialValue,
                initialValue,
                shineColors,
                null,
                Shader.TileMode.CLAMP
        );
        getPaint().setShader(shineGradient);
        // Restarting here rebuilds the animated range from the new width.
        startShineAnimation();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            if (isAttachedToWindow() && shineWidth > 0 && shineAnimator == null) {
                startShineAnimation();
            }
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            ValueAnimator existShineAnimator = shineAnimator;
            if (existShineAnimator != null) {
                existShineAnimator.removeAllUpdateListeners();
                existShineAnimator.cancel();
                this.shineAnimator = null;
            }
        }
    }

}
