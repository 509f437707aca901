/*
 * Re-enables clicks on the captured view when run; RefreshClickListener posts it 600 ms after
 * disabling.
 */
package app.live.filter;

import android.view.View;

public final class ClickEnabler implements Runnable {
    public final View view;

    public ClickEnabler(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        view.setClickable(true);
    }
}
