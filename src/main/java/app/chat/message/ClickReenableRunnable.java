/*
 * Runnable that makes the view it holds clickable again when it runs, which ends a delayed click
 * lock.
 */
package app.chat.message;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View view;

    public ClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
