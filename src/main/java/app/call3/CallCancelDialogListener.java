/*
 * Dialog cancel listener that calls Tracker.track with a name from StringDecoder.stripNoiseChars
 * and CancelLabels.cancelLabel.
 */
package app.call3;

import android.content.DialogInterface;

import app.text.StringDecoder;
import app.tracking.CancelLabels;

import analytics.Tracker;

public final class CallCancelDialogListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Tracker.track(StringDecoder.stripNoiseChars("InC$all"), CancelLabels.cancelLabel);
    }
}
