/*
 * Runs a click only if more than 500 ms have passed since the last accepted one, so clicks at 1000
 * and 1400 ms run only once.
 */
package ui.util;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;

    private static final long DELAY_CLICK = 500;

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > DELAY_CLICK) {
            lastClickTime = currentTimeMillis;

            ((Anchor.DebouncedClick) this).clickAction.invoke(v);
        }
    }

}
