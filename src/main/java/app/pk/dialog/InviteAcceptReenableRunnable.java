/*
 * Makes the stored view clickable again when run; InviteAcceptClickListener posts it 600 ms after
 * disabling that view.
 */
package app.pk.dialog;

import android.view.View;

public final class InviteAcceptReenableRunnable implements Runnable {
    public final View view;

    public InviteAcceptReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
