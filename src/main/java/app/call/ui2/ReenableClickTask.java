/*
 * Runnable that makes a stored view clickable again when run; HangupClickListener posts it 600 ms
 * after blocking its button.
 */
package app.call.ui2;

import android.view.View;

public final class ReenableClickTask implements Runnable {

    public final View button;

    public ReenableClickTask(View view) {
        this.button = view;
    }

    @Override 
    public final void run() {
        this.button.setClickable(true);
    }
}
