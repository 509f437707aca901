/*
 * Runnable that sets its held view clickable again; LiveUserListClickListener posts it 600 ms
 * after disabling the view.
 */
package chat.room.ui;

import android.view.View;

public final class ViewReenableRunnable implements Runnable {
    public final View $this_apply;

    public ViewReenableRunnable(View view) {
        this.$this_apply = view;
    }

    @Override
    public final void run() {
        this.$this_apply.setClickable(true);
    }
}
