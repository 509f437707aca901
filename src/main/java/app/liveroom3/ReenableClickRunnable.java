/*
 * Runnable that makes the held view clickable again when run; ClaimClickListener posts it 600 ms
 * after a tap.
 */
package app.liveroom3;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View $this_apply;

    public ReenableClickRunnable(View view) {
        this.$this_apply = view;
    }

    @Override
    public final void run() {
        this.$this_apply.setClickable(true);
    }
}
