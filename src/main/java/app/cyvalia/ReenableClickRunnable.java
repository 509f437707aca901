/*
 * Makes the held view clickable again when run, posted after a delay once clicks were disabled.
 */
package app.cyvalia;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View targetView;

    public ReenableClickRunnable(View view) {
       this.targetView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.targetView.setClickable(true);
    }
}
