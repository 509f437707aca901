/*
 * Click handler for a DailyTaskDialog. It disables the clicked view and sends an analytics event
 * with a type, a state and the dialog's source. It then passes a new LiveUserFetchCoroutine and
 * the activity's lifecycle scope to kii.dq_2.aM, and posts TaskReenableRunnable on the view 600 ms
 * later.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.text.AppUtils;
import unnamed.ChatHelperUtils;

public final class TaskOpenClickListener implements View.OnClickListener {
    public final DailyTaskDialog task;
    public final View view;

    public TaskOpenClickListener(TextView view, DailyTaskDialog task) {
        this.view = view;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // Disabled first, so repeated taps during the handler are ignored.
        view.setClickable(false);
        String type = AppUtils.stripNoiseChars("cli$ck_%go");
        String state = AppUtils.stripNoiseChars("unf$ini%she&d");
        DailyTaskDialog task = this.task;
        // The source is read from the dialog at click time, so it reflects the dialog's current
        // value.
        String source = task.source;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("tas$k_p%op_&up"));
        SizeUtils.putParams("typ$e", event, type, "sta$te", state);
        event.put(AppUtils.stripNoiseChars("fro$m"), source);
        ShowOptions.instance.send(event, false, 3);
        // The coroutine is built with the dialog and a null continuation, and the scope comes from
        // the dialog's activity.
        kii.dq_2.aM(ChatHelperUtils.getLifecycleScope(task.activity), null, null, new LiveUserFetchCoroutine(task, null), 3);
        view.postDelayed(new TaskReenableRunnable(view), 600);
    }
}
