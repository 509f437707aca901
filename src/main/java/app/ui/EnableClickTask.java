/*
 * Re-enables clicks on the held view when run; SelectItemClickListener posts it 600 ms after it
 * turns clicks off.
 */
package app.ui;

import android.view.View;

public final class EnableClickTask implements Runnable {
    public final View view;

    public EnableClickTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
