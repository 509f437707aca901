/*
 * Re-enables clicks on the stored view when run, undoing an earlier setClickable(false) after a
 * posted delay.
 */
package app.video.ui;

import android.view.View;

public final class ReenableClickTask implements Runnable {
    public final View tmpFakeIndex;

    public ReenableClickTask(View view) {
        super();
        this.tmpFakeIndex = view;
    }

    @Override
    public final void run() {
        this.tmpFakeIndex.setClickable(true);
    }
}
