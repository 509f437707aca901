/*
 * Click listener that opens the sign-in dialog for the task activity and ignores repeat taps. It
 * makes the stored view unclickable, shows the dialog, then posts a ClickDebouncer$ResetRunnable
 * that restores clickability 600 ms later.
 */
package app.ui3;

import android.view.View;
import android.widget.TextView;

import app.dialog2.SignInDialog;
import app.task.ui.TaskActivity;
import app.text.AppUtils;

public final class ClickDebouncer implements View.OnClickListener {
    public final View view;
    public final TaskActivity activity;

    public ClickDebouncer(TextView textView, TaskActivity taskActivity) {
        this.view = textView;
        this.activity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        // This acts on the view given to the constructor, not on the view passed to onClick.
        target.setClickable(false);
        int flags = SignInDialog.flags;
        String s = AppUtils.stripNoiseChars("sig$n_i%n_t&ask");
        SignInDialog.Opener.show(activity, s);
        // Make the view clickable again after a short delay to ignore repeated taps.
        target.postDelayed(new ClickDebouncer$ResetRunnable(target), 600L);
    }
}
