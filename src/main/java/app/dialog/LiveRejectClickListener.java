/*
 * Close-button handler for the reject popup. It logs a close action under the same event name and
 * parameter key that HelpRejectClickListener uses for its click action. It then dismisses the
 * dialog and blocks repeat taps for 600 ms through a posted runnable that receives the view.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import analytics.sender.EventReporter;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.ui2.LtrDialog;

public final class LiveRejectClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public LiveRejectClickListener(ImageView view, LtrDialog ltrDialog) {
        this.view = view;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        String action = StringDecoder.stripNoiseChars("clo$se");
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("liv$e__%rej&ect'_po(p_u)p"));
        eventLogger.putParam(StringDecoder.stripNoiseChars("eve$nt_%act&ion"), action);
        EventReporter.Defaults.invokeWithDefaults(eventLogger, false, 3);
        this.dialog.dismiss();
        view.postDelayed(new LiveRejectClickReenableRunnable(view), 600);
    }
}
