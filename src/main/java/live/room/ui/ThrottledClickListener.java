/*
 * Invokes the given action on a tap, then ignores the view for 600 ms: clickability is switched
 * off first, and a ThrottledClickResetRunnable posted on the view switches it back.
 */
package live.room.ui;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Function0 listener;
    public final View throttledView;

    @Override
    public final void onClick(View view) {
        this.throttledView.setClickable(false);
        this.listener.invoke();
        this.throttledView.postDelayed(new ThrottledClickResetRunnable(this.throttledView), 600L);
    }

    public ThrottledClickListener(View view, Function0 action) {
        this.throttledView = view;
        this.listener = action;
    }
}
