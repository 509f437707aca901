/*
 * Runnable that makes its held view clickable again when run, ending a temporary click lock.
 */
package chat.room.ui;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
    public final View $this_apply;

    public ClickReenableRunnable(View view) {
        this.$this_apply = view;
    }

    @Override
    public final void run() {
        // Only clickability changes; nothing else on the view is touched.
        this.$this_apply.setClickable(true);
    }
}
