/*
 * Click handler for GemBoxController's Lottie view: it makes the view unclickable, calls
 * showRewardDialog(false) and posts LottieRestoreRunnable on the view 600 ms later.
 */
package app.liveroom3;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieClickListener implements View.OnClickListener {
    public final View view;
    public final GemBoxController panel;

    public LottieClickListener(LottieAnimationView lottieAnimationView, GemBoxController panel) {
        view = lottieAnimationView;
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        panel.showRewardDialog(false);
        view.postDelayed(new LottieRestoreRunnable(view), 600);
    }
}
