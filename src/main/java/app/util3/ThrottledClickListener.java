/*
 * Base click listener that runs the ActionClickListener's action only when more than intervalMs
 * has passed since the last accepted click.
 */
package app.util3;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMs;

    /**
     * This field is static, so every throttled listener shares one window. With 800 ms, a tap on
     * one button at t=1000 blocks a tap on another at t=1500.
     */
    public static long lastClickTime;

    public ThrottledClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) > intervalMs) {
            lastClickTime = now;
            ((ActionClickListener) this).action.invoke(view);
        }
    }
}
