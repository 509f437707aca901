/*
 * Posted runnable that makes its captured view clickable again, ending a click-suppression window.
 */
package app.profile3;

import android.view.View;

/** 延迟后恢复点击 */
public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
