/*
 * Replays the like animation each time the SVGA view is tapped, then ignores further taps for 600
 * ms.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoVideoActivity viewModel;

    public SvgaClickListener(SVGAImageView view, UserInfoVideoActivity userInfoVideoActivity) {
        this.view = view;
        this.viewModel = userInfoVideoActivity;
    }

    @Override
    public final void onClick(View v) {
        // Clickability is turned off before the animation starts, so repeated taps cannot stack
        // animations inside the window.
        this.view.setClickable(false);
        this.viewModel.playLikeAnimation(true);
        View view = this.view;
        // The runnable keeps a reference to the view and makes it clickable again once the delay
        // has passed on the view's message queue.
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }

    public static final class ReenableClickRunnable implements Runnable {
        public final View view;

        public ReenableClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
