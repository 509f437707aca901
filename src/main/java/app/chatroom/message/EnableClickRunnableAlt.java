/*
 * Runnable that makes the stored view clickable again; DebounceClickListenerAlt posts it after 600
 * ms.
 */
package app.chatroom.message;

import android.view.View;

final public class EnableClickRunnableAlt implements Runnable {
    public final View view;

    public EnableClickRunnableAlt(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
