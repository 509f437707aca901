package app.ui4;

import android.view.View;

/**
 * Runnable that makes a view clickable again.
 */
public final class Reenable implements Runnable {
    public final View view;

    public Reenable(View view) {
        this.view = view;
    }

    /**
     * Posted by HandleFunGameParam 600 ms after a click, and it only restores clickability.
     */
    @Override public void run() {
        view.setClickable(true);
    }
}
