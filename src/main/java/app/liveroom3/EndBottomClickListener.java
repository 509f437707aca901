/*
 * Debounces taps: a click makes the target unclickable and posts EndBottomRestoreRunnable to
 * re-enable it 600 ms later.
 */
package app.liveroom3;

import android.view.View;

public final class EndBottomClickListener implements View.OnClickListener {
    public final View target;

    public EndBottomClickListener(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.setClickable(false);
        target.postDelayed(new EndBottomRestoreRunnable(target), 600);
    }
}
