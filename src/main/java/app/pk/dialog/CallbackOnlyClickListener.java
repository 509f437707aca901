/*
 * Runs an optional QuitOtherAction, stored as an Action, when its button is tapped. Nothing is
 * dismissed. The button is made unclickable and gets CallbackOnlyReenableRunnable posted 600 ms
 * later.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import app.callback.Action;
import live.room.ui.QuitOtherAction;

/**
 * Click listener for button that only invokes callback (no dialog dismiss)
 */
public final class CallbackOnlyClickListener implements View.OnClickListener {
    public final View view;
    public final Action callback;

    public CallbackOnlyClickListener(TextView view, QuitOtherAction callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        // When the callback is null, the tap only disables the button and schedules the delayed
        // runnable.
        Action cb = callback;
        if (cb != null) {
            cb.invoke();
        }
        view.postDelayed(new CallbackOnlyReenableRunnable(view), 600);
    }
}
