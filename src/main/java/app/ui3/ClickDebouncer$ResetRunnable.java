/*
 * Runnable that makes the stored view clickable again when it runs, ending the debounce window.
 */
package app.ui3;

import android.view.View;

public final class ClickDebouncer$ResetRunnable implements Runnable {
    public final View view;

    public ClickDebouncer$ResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
