/*
 * Click handler for the task popup. It logs an analytics event carrying a type, a state and the
 * dialog's source, then opens MatchRandomActivity from the dialog's activity and dismisses the
 * dialog. It blocks repeat taps for 600 ms through a posted runnable that receives the view.
 */
package app.dialog;

import analytics.params.FormatHelper;
import analytics.sender.EventReporter;
import app.analytics.EventLogger;
import app.match.notify.MatchRandomActivity;
import app.text.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

public final class TaskPopupClickListener implements View.OnClickListener {
    public final View view;
    public final DailyTaskDialog dialog;

    public TaskPopupClickListener(TextView view, DailyTaskDialog dailyTaskDialog) {
        this.view = view;
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Disabled first, so a quick second tap cannot log the event or start the activity twice.
        view.setClickable(false);
        String type = StringDecoder.stripNoiseChars("cli$ck_%cal&l");
        String state = StringDecoder.stripNoiseChars("not$_us%ed");
        DailyTaskDialog dailyTaskDialog = this.dialog;
        // The source recorded in the event is whatever the dialog holds at click time.
        String source = dailyTaskDialog.source;
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("tas$k_p%op_&up"));
        FormatHelper.putParams("typ$e", eventLogger, type, "sta$te", state);
        eventLogger.putParam(StringDecoder.stripNoiseChars("fro$m"), source);
        EventReporter.Defaults.invokeWithDefaults(eventLogger, false, 3);
        Context context = dailyTaskDialog.activity;
        // The activity is started with the dialog's activity as its context, not the clicked
        // view's context.
        context.startActivity(new Intent(context, MatchRandomActivity.class));
        dailyTaskDialog.dismiss();
        view.postDelayed(new TaskPopupReenableRunnable(view), 600);
    }
}
