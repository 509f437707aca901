/*
 * Runnable that makes a view clickable again when run, undoing a temporary click block.
 */
package app.ui;

import android.view.View;

public final class ReenableClickTask implements Runnable {
    public final View view;

    public ReenableClickTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
