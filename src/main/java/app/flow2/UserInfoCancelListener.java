/*
 * On cancel of a dialog, reports an event through EventReporter with CancelLabels.cancelLabel,
 * then calls ActivityStack.closeAllActivities. Cancelling that dialog therefore ends the whole
 * activity stack rather than just closing the dialog.
 */
package app.flow2;

import android.content.DialogInterface;

import app.profile.avatar.InfoWebPageActivity;

import app.report.EventReporter;

import app.tracking.CancelLabels;

import app.text.AppUtils;

import app.util3.ActivityStack;

public final class UserInfoCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface it) {
        int i = InfoWebPageActivity.initialValue;
        EventReporter.report(AppUtils.stripNoiseChars("use$r_i%nfo"), CancelLabels.cancelLabel);
        ActivityStack.closeAllActivities();
    }
}
