/*
 * Makes the given view clickable again when run. The close listener posts it 600 ms after it
 * disables that view.
 */
package app.profile3;

import android.view.View;

public final class CloseReenableClickTask implements Runnable {
    public final View $this_postAction;

    public CloseReenableClickTask(View $receiver) {
        this.$this_postAction = $receiver;
    }

    @Override
    public final void run() {
        // Nothing else is restored, so any other state changed by the click handler stays as it
        // was.
        this.$this_postAction.setClickable(true);
    }
}
