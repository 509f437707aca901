/*
 * Click handler that logs a click analytics event, posts a call signal command on the event bus,
 * dismisses the dialog and briefly blocks repeat taps. The view is made unclickable first. A
 * runnable posted 600 ms later receives the view so it can restore it.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import analytics.sender.EventReporter;
import app.analytics.EventLogger;
import app.eventbus.EventBus;
import app.text.StringDecoder;
import app.ui2.LtrDialog;
import live.room.model.CallSignalCmdB;

public final class HelpRejectClickListener implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public HelpRejectClickListener(TextView view, LtrDialog ltrDialog) {
        this.view = view;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Disabled before anything else, so a quick second tap cannot log the event or post the
        // signal twice.
        view.setClickable(false);
        String action = StringDecoder.stripNoiseChars("cli$ck");
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("liv$e__%rej&ect'_po(p_u)p"));
        eventLogger.putParam(StringDecoder.stripNoiseChars("eve$nt_%act&ion"), action);
        EventReporter.Defaults.invokeWithDefaults(eventLogger, false, 3);
        EventBus.post(new CallSignalCmdB(8213, (Object) null));
        this.dialog.dismiss();
        view.postDelayed(new HelpRejectClickReenableRunnable(view), 600);
    }
}
