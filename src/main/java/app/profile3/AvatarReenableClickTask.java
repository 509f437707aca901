/*
 * Makes the given view clickable again when run. Click listeners post it 600 ms after they disable
 * that view.
 */
package app.profile3;

import android.view.View;

public final class AvatarReenableClickTask implements Runnable {
    public final View $this_postAction;

    public AvatarReenableClickTask(View $receiver) {
        this.$this_postAction = $receiver;
    }

    @Override
    public final void run() {
        // Called on the main thread through View.postDelayed, which runs it after the delay set by
        // the caller.
        this.$this_postAction.setClickable(true);
    }
}
