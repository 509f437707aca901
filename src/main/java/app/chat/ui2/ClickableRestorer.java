/*
 * Runnable that sets its view clickable again; ThrottledClickListenerA posts it 600 ms after
 * disabling clicks.
 */
package app.chat.ui2;

import android.view.View;

public final class ClickableRestorer implements Runnable {
    public final View clickView;

    public ClickableRestorer(View clickView) {
        this.clickView = clickView;
    }

    @Override
    public final void run() {
        clickView.setClickable(true);
    }
}
