/*
 * Posted with a delay by GameClickListener to make the tile clickable again after a tap blocked
 * it.
 */
package app.ui;

import android.view.View;

public final class GameReenableRunnable implements Runnable {
    public final View view;

    public GameReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
