/*
 * Posted by EndTopClickListener; running it makes the target clickable again after the debounce
 * delay.
 */
package app.liveroom3;

import android.view.View;

public final class EndTopRestoreRunnable implements Runnable {
    public final View target;

    public EndTopRestoreRunnable(View target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
