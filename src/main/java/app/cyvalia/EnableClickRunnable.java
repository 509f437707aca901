package app.cyvalia;

import android.view.View;

/**
 * Restores clickability once the 600 ms delay set by CyvaLiaRulesClickListener has passed.
 */
public final class EnableClickRunnable implements Runnable {
    public final View targetView;

    public EnableClickRunnable(View view) {
       this.targetView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.targetView.setClickable(true);
    }
}
