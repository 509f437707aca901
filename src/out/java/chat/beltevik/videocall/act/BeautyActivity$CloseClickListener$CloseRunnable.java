/*
 * Runnable that makes its view clickable again when run; the beauty screen's close listener posts
 * it 600 ms after disabling its button.
 */
package chat.beltevik.videocall.act;

import android.view.View;

public final class BeautyActivity$CloseClickListener$CloseRunnable implements Runnable {
    public final View view;

    public BeautyActivity$CloseClickListener$CloseRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
