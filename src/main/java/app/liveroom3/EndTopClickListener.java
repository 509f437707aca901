/*
 * A click disables the target and posts EndTopRestoreRunnable to re-enable it after 600 ms,
 * blocking rapid repeat taps.
 */
package app.liveroom3;

import android.view.View;

public final class EndTopClickListener implements View.OnClickListener {
    public final View target;

    public EndTopClickListener(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        target.setClickable(false);
        target.postDelayed(new EndTopRestoreRunnable(target), 600);
    }
}
