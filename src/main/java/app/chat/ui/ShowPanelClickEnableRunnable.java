/*
 * Makes the held view clickable again when run; the show panel listener posts it 600 ms after a
 * tap.
 */
package app.chat.ui;

import android.view.View;

public final class ShowPanelClickEnableRunnable implements Runnable {
    public final View showPanel;

    public ShowPanelClickEnableRunnable(View view) {
        this.showPanel = view;
    }

    @Override
    public final void run() {
        this.showPanel.setClickable(true);
    }
}
