/*
 * Runnable that makes the stored view clickable again; GameInfoClickListener posts it after 600
 * ms.
 */
package app.chatroom.message;

import android.view.View;

public final class EnableClickRunnableGame implements Runnable {
    public final View view;

    public EnableClickRunnableGame(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
