/*
 * Cancel listener that records the same tracking event as CallCancelDialogListener: a name from
 * stripNoiseChars together with CancelLabels.cancelLabel.
 */
package app.call3;

import android.content.DialogInterface;

import app.text.StringDecoder;
import app.tracking.CancelLabels;

import analytics.Tracker;

public final class InCallCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Tracker.track(StringDecoder.stripNoiseChars("InC$all"), CancelLabels.cancelLabel);
    }
}
