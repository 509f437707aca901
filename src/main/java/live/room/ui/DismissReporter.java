/*
 * Dialog dismiss handler that builds one analytics event from the CallSnapshot. The nested
 * putTranslatedAndGet calls add fixed parameters to the event, and the value they return becomes
 * the key for the channel id. The caller's uid and the call tag id are added next, and then the
 * event is sent through the defaults helper.
 */
package live.room.ui;

import android.content.DialogInterface;

import analytics.sender.ShowOptions;
import analytics.params.StringLayoutUtils;
import app.analytics.EventLogger;
import app.pk.call.CallSnapshot;
import app.text.AppUtils;

public final class DismissReporter implements DialogInterface.OnDismissListener {

    /**
     * callData, caller and extraInfo must be non-null when the dialog is dismissed, since
     * onDismiss reads all three.
     */
    public final CallSnapshot info;

    public DismissReporter(CallSnapshot callSnapshot) {
        this.info = callSnapshot;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        EventLogger eventLogger = new EventLogger(
                AppUtils.stripNoiseChars(
                        "pus$h_r%oom"));
        eventLogger.putParam(
                StringLayoutUtils.putTranslatedAndGet("dia$log%_cl&ose",
                        eventLogger, StringLayoutUtils.putTranslatedAndGet(
                                "liv$e_c%all", eventLogger,
                                AppUtils.stripNoiseChars(
                                        "typ$e"), "sta$ge"),
                        "cha$t_i%d"), this.info.callData.getChannelId());
        eventLogger.putParam(AppUtils.stripNoiseChars(
                "tar$get%_ui&d"), this.info.caller.getUid());
        eventLogger.putParam(AppUtils.stripNoiseChars(
                "cal$l_t%ag_&id"), this.info.extraInfo.getCallTagId());
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }
}
