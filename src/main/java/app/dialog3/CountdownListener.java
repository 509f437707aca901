/*
 * Animator listener that drives the live-end countdown: each frame writes the animated integer to
 * the fragment's countdown label with an "s" suffix, and once the value reaches zero or below it
 * hides the label and calls backToLive with a reason string.
 */
package app.dialog3;

import app.misc.ViewUtils;
import app.text.AppUtils;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class CountdownListener implements ValueAnimator.AnimatorUpdateListener {

    public final LiveEndFragment owner;

    public CountdownListener(LiveEndFragment liveEndFragment) {
        this.owner = liveEndFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = LiveEndFragment.ZERO_VALUE;
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        LiveEndFragment liveEndFragment = this.owner;
        TextView textView = liveEndFragment.countDownText;
        TextView textView2 = null;
        if (textView == null) {
            textView = null;
        }
        textView.setText(intValue + "s");
        // The check is <= 0, so it still fires if the last frame lands below zero; values 3, 2, 1,
        // 0 show 3s, 2s, 1s, 0s, then hide the label.
        if (intValue <= 0) {
            TextView textView3 = liveEndFragment.countDownText;
            if (textView3 != null) {
                textView2 = textView3;
            }
            ViewUtils.makeGone(textView2);
            liveEndFragment.backToLive(AppUtils.stripNoiseChars("aut$o_b%ack"));
        }
    }
}
