/*
 * Blocks repeat taps around an action: a click turns the stored view's clicks off, runs the
 * Function0, then posts ActionReEnableRunnable to turn clicks back on 600 ms later.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class DelayedActionClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 action;

    public DelayedActionClickListener(TextView textView, Function0 function0) {
        this.view = textView;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        // Clicks go off before the action runs, so a second tap inside the 600 ms window does not
        // run the action again.
        view2.setClickable(false);
        this.action.invoke();
        view2.postDelayed(new ActionReEnableRunnable(view2), 600L);
    }
}
