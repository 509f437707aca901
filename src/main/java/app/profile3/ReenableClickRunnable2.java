/*
 * Runnable that restores clickability on its view when run, after whatever delay its poster chose.
 */
package app.profile3;

import android.view.View;

/** 延迟恢复点击 */
public final class ReenableClickRunnable2 implements Runnable {
    public final View view;

    public ReenableClickRunnable2(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
