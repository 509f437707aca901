/*
 * Two-way update listener chosen by kind. Kind 0 treats target as a MatchSearchBindingBase and
 * writes each animated value into its statusText. Every other kind treats target as a
 * CaptureButton, stores the value in its nL field and calls invalidate. The kind must match the
 * target's type, or the first update throws ClassCastException.
 */
package velvoto;

import android.animation.ValueAnimator;

import app.ui.binding.MatchSearchBindingBase;

import com.luck.picture.lib.camera.view.CaptureButton;

public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    public ValueAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                MatchSearchBindingBase matchSearchBindingBase = (MatchSearchBindingBase) target;
                int i = VelvoToScrollFragment.INITIAL_STATE;
                Object animatedValue = valueAnimator.getAnimatedValue();
                matchSearchBindingBase.statusText.setText(animatedValue.toString());
                return;

            default:
                CaptureButton captureButton = (CaptureButton) target;
                int i2 = CaptureButton.n7;
                captureButton.getClass();
                Object value = valueAnimator.getAnimatedValue();
                // Kinds other than 0 need Float values; an Integer-valued animator would fail this
                // cast.
                captureButton.nL = (Float) value;
                captureButton.invalidate();
                return;
        }
    }
}
