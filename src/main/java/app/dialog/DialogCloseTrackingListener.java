/*
 * Dismiss listener that reports the dialog closing to analytics. The report carries the caller
 * uid, the current account uid, the call tag id and the channel id, taken from a call snapshot.
 */
package app.dialog;

import android.content.DialogInterface;

import app.account3.AccountRepository;
import app.analytics2.AnalyticsReporter;
import app.pk.call.CallSnapshot;
import app.text.AppUtils;

public final class DialogCloseTrackingListener implements DialogInterface.OnDismissListener {

    public final CallSnapshot info;

    public DialogCloseTrackingListener(CallSnapshot info) {
        this.info = info;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        String action = AppUtils.stripNoiseChars("dia$log%_cl&ose");
        String callerUid = info.caller.getUid();
        // A null caller uid, tag id or channel id is replaced by a fallback string before
        // reporting. The account uid from AccountRepository is passed without that check.
        String caller = callerUid != null ? callerUid : AppUtils.stripNoiseChars("");
        String selfUid = AccountRepository.getUid();
        String callTagId = info.extraInfo.getCallTagId();
        String tagId = callTagId != null ? callTagId : AppUtils.stripNoiseChars("");
        String channelId = info.callData.getChannelId();
        AnalyticsReporter.reportGameAnswerPage(
                action,
                caller,
                selfUid,
                tagId,
                channelId != null ? channelId : AppUtils.stripNoiseChars("")
        );
    }
}
