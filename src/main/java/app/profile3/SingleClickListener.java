/*
 * Each click turns clicks off on the stored view, invokes the action, then schedules a
 * ReenableClickRunnable that turns them back on after 600 ms.
 */
package app.profile3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

/** 防重复点击监听器 */
public final class SingleClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 action;

    public SingleClickListener(ConstraintLayout view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The stored view is disabled, not the clicked view v passed in.
        view.setClickable(false);
        action.invoke();
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }
}
