/*
 * Runnable that makes its view clickable again; RoomCardCloseClickListener posts it 600 ms after
 * disabling the view.
 */
package app.live.pk;

import android.view.View;

public final class ClickReenableTaskA implements Runnable {
    public final View view;

    public ClickReenableTaskA(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
