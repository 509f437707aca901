/*
 * Runnable that sets its view clickable again; the open listener posts it 600 ms after a tap to
 * end the tap lock.
 */
package chat.beltevik.videocall.act;

import android.view.View;

public final class BeautyActivity$OpenClickListener$ReenableClickRunnable implements Runnable {
    public final View view;

    public BeautyActivity$OpenClickListener$ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
