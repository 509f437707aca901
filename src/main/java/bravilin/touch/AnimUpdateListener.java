/*
 * One update listener that serves two kinds of animation, chosen by type. Type 0 casts the target
 * to PositionState and moves its container by applying ListHasher.lerp to each axis with the
 * animated float. Any other type casts it to MatchSearchBindingBase and sets both progress bars
 * from the animated integer.
 */
package bravilin.touch;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import app.purchase.ListHasher;

import app.ui.binding.MatchSearchBindingBase;

import chat.streammet.videocall.floatingx.view.FxBasicContainerView;

import velvoto.VelvoToScrollFragment;

public final class AnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;

    /**
     * Must match type: a PositionState for 0 and a MatchSearchBindingBase otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public AnimUpdateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // type 0 moves the floating view, any other type counts the progress bars down
        switch (this.type) {
            case 0:
                PositionState state = (PositionState) this.target;
                float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float cX = state.currentX;
                // An axis already at its target keeps currentX as it is and skips the lerp call.
                if (state.currentX != state.targetX) {
                    cX = ListHasher.lerp(state.targetX, cX, f, state.currentX);
                }
                float cY = state.currentY;
                if (state.currentY != state.targetY) {
                    cY = ListHasher.lerp(state.targetY, cY, f, state.currentY);
                }
                FxBasicContainerView container = state.container;
                // With no container attached, the computed position is dropped.
                if (container != null) {
                    container.updateLocation(cX, cY);
                }
                return;
            default:
                MatchSearchBindingBase binding = (MatchSearchBindingBase) this.target;
                int i = VelvoToScrollFragment.INITIAL_STATE;
                int value = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ProgressBar progressBar = binding.secondProgressBar;
                // Both bars are set from secondProgressBar's max; with a max of 100 and a value of
                // 30, both show 70.
                binding.progressBar.setProgress(progressBar.getMax() - value);
                progressBar.setProgress(progressBar.getMax() - value);
                return;
        }
    }
}
