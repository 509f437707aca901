/*
 * Makes the given view clickable again when run. The video entry listener posts it 600 ms after
 * disabling that view.
 */
package app.profile3;

import android.view.View;

public final class VideoReenableClickTask implements Runnable {
    public final View $this_postAction;

    public VideoReenableClickTask(View $receiver) {
        this.$this_postAction = $receiver;
    }

    @Override
    public final void run() {
        // Runs once for each time the click listener posts it.
        this.$this_postAction.setClickable(true);
    }
}
