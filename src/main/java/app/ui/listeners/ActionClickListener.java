/*
 * Click handler for a dialog action. It locks its view against repeat taps, runs the action and
 * dismisses the dialog, then posts ActionReenableRunnable on that view to run 600 ms later.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.ui2.LtrDialog;

import chat.beltevik.videocall.live.view.MelraRaResetTask;


public final class ActionClickListener implements View.OnClickListener {
    public final View view;
    public final kotlin.jvm.functions.Function0 action;
    public final LtrDialog dialog;

    public ActionClickListener(TextView view, LtrDialog dialog, MelraRaResetTask task) {
        this.view = view;
        this.action = task;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Clickability is cleared on the stored view, not on the clicked view v.
        view.setClickable(false);
        action.invoke();
        dialog.dismiss();
        view.postDelayed(new ActionReenableRunnable(view), 600L);
    }
}
