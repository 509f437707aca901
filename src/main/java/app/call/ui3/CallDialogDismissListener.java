/*
 * Logs an analytics event when a call dialog is dismissed, tagging it with the channel id, the
 * caller's uid and the call tag id read from the CallSnapshot given at construction.
 */
package app.call.ui3;

import android.content.DialogInterface;

import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.pk.call.CallSnapshot;
import app.text.AppUtils;

public final class CallDialogDismissListener implements DialogInterface.OnDismissListener {
   public final CallSnapshot snapshot;

   public CallDialogDismissListener(CallSnapshot snapshot) {
      this.snapshot = snapshot;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      EventLogger event = new EventLogger(AppUtils.stripNoiseChars("pri$vat%e_r&oom"));
      // The inner putTranslatedAndGet call runs first with the event. Its returned string is
      // passed to the outer call, whose own returned string becomes the key for the channel id.
      String chatIdKey = StringLayoutUtils.putTranslatedAndGet("dia$log%_cl&ose", event,
              StringLayoutUtils.putTranslatedAndGet("liv$e_c%all", event, AppUtils.stripNoiseChars("typ$e"), "sta$ge"),
              "cha$t_i%d");
      // callData, caller and extraInfo are dereferenced without null checks, so each must be set
      // on the snapshot.
      CallSnapshot snapshot = this.snapshot;
      event.putParam(chatIdKey, snapshot.callData.getChannelId());
      event.putParam(AppUtils.stripNoiseChars("tar$get%_ui&d"), snapshot.caller.getUid());
      event.putParam(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), snapshot.extraInfo.getCallTagId());
      ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
   }
}
