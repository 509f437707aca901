/*
 * Makes the stored view clickable again when run; InviteRejectClickListener posts it 600 ms after
 * disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class InviteRejectReenableRunnable implements Runnable {
    public final View view;

    public InviteRejectReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
