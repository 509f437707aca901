/*
 * Handles a tap on the grade window's feedback view and blocks repeat taps for 600 ms. At stage 1
 * it wraps GreetingStatusCoroutine in SafeLaunchBlock and hands it, with the activity's lifecycle
 * scope, to kii.dq_2.aM. At any other stage it logs an event, opens FeedbackActivity and dismisses
 * the window.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.account.FeedbackActivity;
import analytics.sender.ShowOptions;
import text.AppUtils;
import unnamed.ChatHelperUtils;
import upload.SafeLaunchBlock;
import upload.SafeRunner;

public final class FeedbackClickListener implements View.OnClickListener {
    public final View clickView;
    public final ShutdownTask dialog;

    public FeedbackClickListener(TextView clickView, ShutdownTask dialog) {
        this.clickView = clickView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The view becomes unclickable at once, so a second tap within the 600 ms window cannot
        // trigger the action twice.
        this.clickView.setClickable(false);
        ShutdownTask gradeWindowDialog = this.dialog;
        if (gradeWindowDialog.stage == 1) {
            GreetingStatusCoroutine statusCoroutine = new GreetingStatusCoroutine(gradeWindowDialog, null);
            jbu.a7_2 context = SafeRunner.context;
            kii.dq_2.aM(ChatHelperUtils.getLifecycleScope(gradeWindowDialog.activity), null, null, new SafeLaunchBlock(statusCoroutine, null), 3);
        } else {
            ShowOptions.Defaults.invokeWithDefaults(gradeWindowDialog.createEvent(AppUtils.stripNoiseChars("gra$de_%fee&dba'ck")), false, 3);
            String str = FeedbackActivity.feedbackPath;
            FeedbackActivity.Launcher.start(gradeWindowDialog.activity, AppUtils.stripNoiseChars("gra$de"));
            // The window is dismissed only after FeedbackActivity has been started from its
            // activity.
            gradeWindowDialog.dismiss();
        }
        this.clickView.postDelayed(new FeedbackReenableTask(this.clickView), 600L);
    }
}
