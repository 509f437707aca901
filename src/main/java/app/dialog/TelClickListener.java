package app.dialog;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * The share dialog's Telegram button: hands the channel key "telegram" to the share action (which matches
 * it by that key) and then ignores clicks on the view for 600 ms, as DelayedActionClickListener does.
 */
public final class TelClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 action;

    public TelClickListener(TextView textView, Function1 function1) {
        this.view = textView;
        this.action = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        this.action.invoke("telegram");
        view2.postDelayed(new ActionReEnableRunnable(view2), 600L);
    }
}
