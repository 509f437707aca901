/*
 * Runnable that makes its view clickable again; RoomCloseClickListener posts it 600 ms after
 * disabling the view.
 */
package app.liveroom2;

import android.view.View;

public final class ReenableRoomClickTask implements Runnable {
    public final View view;

    public ReenableRoomClickTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
