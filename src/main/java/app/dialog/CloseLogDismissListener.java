/*
 * On dismiss, reports a free-call popup close event, unless the shared freeCardClicked flag in
 * LiveGuideDialogKt shows the card was clicked first.
 */
package app.dialog;

import android.content.DialogInterface;

import app.analytics2.AnalyticsReporter;
import app.text.StringDecoder;

public final class CloseLogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!LiveGuideDialogKt.freeCardClicked) {
            AnalyticsReporter.reportFreeCallPopup(StringDecoder.stripNoiseChars("clo$se"));
        }
    }
}
