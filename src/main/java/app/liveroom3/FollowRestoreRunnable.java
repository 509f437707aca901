/*
 * Posted by FollowClickListener after it reports; running it makes the follow view clickable
 * again.
 */
package app.liveroom3;

import android.view.View;

public final class FollowRestoreRunnable implements Runnable {
    public final View target;

    public FollowRestoreRunnable(View target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
