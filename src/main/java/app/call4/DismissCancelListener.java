/*
 * Logs the same EventLogger event as CallCancelListener, with a decoded name and
 * CancelLabels.INSTANCE, whenever the dialog it is attached to is cancelled.
 */
package app.call4;

import android.content.DialogInterface;

import app.log.EventLogger;
import app.text.AppUtils;
import app.tracking.CancelLabels;

public final class DismissCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        EventLogger.log(AppUtils.decode("net$_ca%ll"), CancelLabels.INSTANCE);
    }
}
