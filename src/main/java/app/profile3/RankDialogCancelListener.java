/*
 * Handles the cancel button of a rank dialog in EditUserInfoFragment. It locks the button, logs a
 * user-action event when the fragment has a logger, dismisses the dialog and restores clicks 600
 * ms later through RankReenableClickTask.
 */
package app.profile3;

import android.app.AlertDialog;
import android.view.View;

import app.analytics.EventLogger;

import analytics.sender.ShowOptions;

import app.text.AppUtils;

public final class RankDialogCancelListener implements View.OnClickListener {
    public final View $this_apply;
    public final EditUserInfoFragment this$0;
    public final AlertDialog $dialog;

    public RankDialogCancelListener(View $this_apply, EditUserInfoFragment this$0, AlertDialog $dialog) {
        this.$this_apply = $this_apply;
        this.this$0 = this$0;
        this.$dialog = $dialog;
    }

    @Override
    public final void onClick(View it) {
        View view = this.$this_apply;
        view.setClickable(false);
        EventLogger event = EditUserInfoFragment.getEventLogger(this$0);
        // Without a logger the dialog is still dismissed; only the event is skipped.
        if (event != null) {
            event.putParam(AppUtils.stripNoiseChars("use$r_a%cti&on"), AppUtils.stripNoiseChars("ava$tar%_ra&nk_'dia(log)_ca*nce+l"));
            ShowOptions.send(event, false, 3);
        }
        $dialog.dismiss();
        view.postDelayed(new RankReenableClickTask(view), 600L);
    }
}
