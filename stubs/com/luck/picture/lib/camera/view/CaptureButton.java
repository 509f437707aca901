/*
 * Stand-in for PictureSelector's capture button (the app sets its radii by their short names,
 * which the served library does not have): a round button drawn as an outer ring (radius od) and
 * an inner disc (radius nL); pressing it shrinks the disc and widens the ring, and releasing it
 * animates back and clicks.
 */
package com.luck.picture.lib.camera.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class CaptureButton extends View {
    /** Length of the press and release animations, in milliseconds. */
    public static final int n7 = 150;

    /** Radius of the outer ring. */
    public float od;
    /** Radius of the inner disc. */
    public float nL;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private ValueAnimator outerAnimator;
    private ValueAnimator innerAnimator;

    public CaptureButton(Context context, int size) {
        super(context);
        this.size = size;
        od = size / 2f * 0.85f;
        nL = size / 2f * 0.65f;
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(0xEECCCCCC);
        canvas.drawCircle(cx, cy, od, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, nL, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animateTo(size / 2f, size / 2f * 0.5f);
                return true;
            case MotionEvent.ACTION_UP:
                animateTo(size / 2f * 0.85f, size / 2f * 0.65f);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                animateTo(size / 2f * 0.85f, size / 2f * 0.65f);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void animateTo(float outer, float inner) {
        if (outerAnimator != null) {
            outerAnimator.cancel();
        }
        if (innerAnimator != null) {
            innerAnimator.cancel();
        }
        outerAnimator = ValueAnimator.ofFloat(od, outer).setDuration(n7);
        outerAnimator.addUpdateListener(animation -> {
            od = (Float) animation.getAnimatedValue();
            invalidate();
        });
        innerAnimator = ValueAnimator.ofFloat(nL, inner).setDuration(n7);
        innerAnimator.addUpdateListener(animation -> {
            nL = (Float) animation.getAnimatedValue();
            invalidate();
        });
        outerAnimator.start();
        innerAnimator.start();
    }
}
