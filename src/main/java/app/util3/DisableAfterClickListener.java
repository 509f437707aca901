/*
 * Click listener that makes its view unclickable, runs the action, then posts an
 * EnableClickRunnable for the view 600 ms later. A view that is not clickable does not take taps,
 * so taps in that window are not delivered.
 */
package app.util3;

import android.view.View;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableAfterClickListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final View view;

    public DisableAfterClickListener(TextView view, Function0 action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.action.invoke();
        EnableClickRunnable clickTask = new EnableClickRunnable(this.view);
        this.view.postDelayed(clickTask, 600L);
    }
}
