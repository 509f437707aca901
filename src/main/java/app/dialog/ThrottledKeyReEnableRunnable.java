/*
 * Makes a view clickable again when run; ThrottledKeyClickListener posts it 600 ms after turning
 * clicks off on its view.
 */
package app.dialog;

import android.view.View;

public final class ThrottledKeyReEnableRunnable implements Runnable {
    public final View view;

    public ThrottledKeyReEnableRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
