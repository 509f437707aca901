/*
 * Makes the given view clickable again when run. The rank dialog cancel listener posts it 600 ms
 * after disabling that view.
 */
package app.profile3;

import android.view.View;

public final class RankReenableClickTask implements Runnable {
    public final View $this_postAction;

    public RankReenableClickTask(View $receiver) {
        this.$this_postAction = $receiver;
    }

    @Override
    public final void run() {
        // Runs through View.postDelayed on the main thread, once for each posting.
        this.$this_postAction.setClickable(true);
    }
}
