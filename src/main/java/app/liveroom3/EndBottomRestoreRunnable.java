/*
 * Posted by EndBottomClickListener; when it runs, the target accepts clicks again and the debounce
 * window ends.
 */
package app.liveroom3;

import android.view.View;

public final class EndBottomRestoreRunnable implements Runnable {
    public final View target;

    public EndBottomRestoreRunnable(View target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
