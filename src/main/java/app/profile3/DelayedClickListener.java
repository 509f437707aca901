/*
 * Wraps an action so that each click disables the stored view, runs the action, and makes the view
 * clickable again 600 ms later.
 */
package app.profile3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

/** 延迟防重复点击 */
public final class DelayedClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 action;

    public DelayedClickListener(ConstraintLayout view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The view is disabled before the action runs, so taps that arrive during the action are
        // ignored.
        view.setClickable(false);
        action.invoke();
        view.postDelayed(new ReenableClickRunnable2(view), 600L);
    }
}
