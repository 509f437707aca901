/*
 * Posted by LottieClickListener; running it re-enables clicks on the animation view after the
 * delay.
 */
package app.liveroom3;

import android.view.View;

public final class LottieRestoreRunnable implements Runnable {
    public final View target;

    public LottieRestoreRunnable(View target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
