/*
 * Follow button on a match card: the first tap marks the card's animation view through its tag,
 * plays an SVGA asset into it, shows the card icon and reports a follow action to the adapter's
 * callback. Later taps on the same card do nothing beyond the 600 ms debounce.
 */
package app.ui;

import android.view.View;

import app.text.AppUtils;
import app.ui.binding.MatchCardBinding;

import com.opensource.svgaplayer.SVGAImageView;

public final class FollowClickListener2 implements View.OnClickListener {
    public final VelvoToAdapter2 adapter;
    public final MatchCardBinding binding;
    public final View clickedView;

    public FollowClickListener2(SVGAImageView animationView, MatchCardBinding binding, VelvoToAdapter2 adapter) {
        this.clickedView = animationView;
        this.binding = binding;
        this.adapter = adapter;
    }

    public final void onClick(View v) {
        View clickedView = this.clickedView;
        clickedView.setClickable(false);
        MatchCardBinding binding = this.binding;
        // The tag must already hold a Boolean, or this cast throws; TRUE means this card's follow
        // tap has already run.
        if (!((Boolean) binding.animationView.getTag()).booleanValue()) {
            binding.animationView.setTag(Boolean.TRUE);
            VelvoToAdapter2 velvoToAdapter2 = this.adapter;
            com.opensource.svgaplayer.bs.b5(velvoToAdapter2.svgaParser, AppUtils.stripNoiseChars("ani$m/a%nim&_fa'ke_(mat)ch_*hea+rt.,svg-a"), new SvgaVideoCallback(binding, binding.animationView));
            binding.cardIcon.setVisibility(View.VISIBLE);
            // rootLayout's tag must be an Integer index; it tells the callback which card was
            // followed.
            velvoToAdapter2.itemClickCallback.invoke(AppUtils.stripNoiseChars("fol$low"), (Integer) binding.rootLayout.getTag());
        }
        clickedView.postDelayed(new FollowReenableRunnable(clickedView), 600);
    }

    public static final class FollowReenableRunnable implements Runnable {
        public final View view;

        public FollowReenableRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            this.view.setClickable(true);
        }
    }
}
