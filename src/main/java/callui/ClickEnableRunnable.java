/*
 * Makes the stored view clickable again when run. VideoCallClickListener posts it after it
 * disables the same view.
 */
package callui;

import android.view.View;

public final class ClickEnableRunnable implements Runnable {

    public final View view;

    public ClickEnableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
