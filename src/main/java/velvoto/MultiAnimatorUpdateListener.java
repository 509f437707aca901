/*
 * One update listener shared by several animations. The kind passed at construction picks the
 * branch and fixes the type that target is cast to. Kind 0 writes the animated value into a
 * VelvoToBaseBinding title view, and kind 1 moves a MatchScanFragment's bottom window vertically.
 * Kind 2 fills a FakeCallVideoFragment's time-out tip from the animated value and a retry count.
 * Every other kind moves an ImageView along PointF values and fades it over the second half. A
 * kind that does not match its target's type throws ClassCastException on the first update.
 */
package velvoto;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lorrirel.FakeCallVideoFragment;
import app.ui.binding.VelvoToBaseBinding;
import app.callstate.CallState;
import app.match.MatchScanFragment;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.widget.GiftFlyLayout;

public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch in onAnimationUpdate, and must agree with the runtime type of target.
     */
    public final int kind;

    public final Object target;

    public MultiAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The default branch is written before case 1, but a switch matches by value, so kind 1
        // still reaches its own case.
        switch (this.kind) {
            case 0:
                VelvoToBaseBinding velvoToBaseBinding = (VelvoToBaseBinding) target;
                int i = VelvoToFragment.defaultIndex;
                Object animatedValue = valueAnimator.getAnimatedValue();
                velvoToBaseBinding.titleView.setText(animatedValue.toString());
                return;

            case 2:
                FakeCallVideoFragment fakeCallVideoFragment = (FakeCallVideoFragment) target;
                // This branch needs an Integer-valued animator. Float or PointF values would fail
                // the cast.
                int intValue = (Integer) valueAnimator.getAnimatedValue();

                TextView callTimeOutTipsView = fakeCallVideoFragment.callTimeOutTipsView;
                if (callTimeOutTipsView != null) {
                    // string stays null when context or resources are missing, and setText then
                    // shows empty text. A null callState leaves the second format argument null.
                    String string = null;
                    Context context = fakeCallVideoFragment.context;

                    if (context != null) {
                        Resources resources = context.getResources();

                        if (resources != null) {
                            Object[] objArr = new Object[2];
                            objArr[0] = String.valueOf(intValue);
                            CallState state = fakeCallVideoFragment.callState;
                            if (state != null) {
                                int retryCount = state.retryCount;
                                string = Integer.valueOf(retryCount).toString();
                            }
                            objArr[1] = string;
                            string = resources.getString(R.string.fake_call_time_out_tips, objArr);
                        }
                    }
                    callTimeOutTipsView.setText(string);
                }

                View tipsView = fakeCallVideoFragment.callTimeOutTipsView;
                if (tipsView != null) {
                    // The tip view is made visible on every update, even when its text could not
                    // be built.
                    tipsView.setVisibility(View.VISIBLE);
                }
                return;
            default:
                ImageView imageView = (ImageView) target;
                int i2 = GiftFlyLayout.DEFAULT_INDEX;
                PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
                float animatedFraction = valueAnimator.getAnimatedFraction();
                // Alpha is left unchanged for fractions up to 0.5 and then falls in a straight
                // line. Fraction 0.75 gives 1 - 0.25 × 2 = 0.5, and fraction 1.0 gives 0.
                if (animatedFraction > 0.5f) {
                    imageView.setAlpha(1.0f - ((animatedFraction - 0.5f) * 2.0f));
                    return;
                }
                return;

            case 1:
                MatchScanFragment matchScanFragment = (MatchScanFragment) target;
                boolean scanning = MatchScanFragment.isScanning;

                ConstraintLayout constraintLayout = matchScanFragment.getBottomWindowView();
                if (constraintLayout != null) {
                    Object animatedValue2 = valueAnimator.getAnimatedValue();
                    // Kind 1 needs Float values, applied as a vertical translation. If the bottom
                    // window view is null, the update is skipped.
                    constraintLayout.setTranslationY(((Float) animatedValue2).floatValue());
                    return;
                }
                return;

        }
    }
}
