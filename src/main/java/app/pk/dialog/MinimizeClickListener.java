/*
 * Handles a minimize tap on PkMatchingDialog. It disables the button, sends an analytics event,
 * dismisses the dialog, and posts MinimizeReenableRunnable on the button 600 ms later; no request
 * is made.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.text.AppUtils;

/**
 * Click listener for minimize button - closes dialog and reports pingback
 */
public final class MinimizeClickListener implements View.OnClickListener {
    public final View view;
    public final PkMatchingDialog dialog;

    public MinimizeClickListener(TextView view, PkMatchingDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);

        String typeValue = AppUtils.stripNoiseChars("cli$ck_%min&imi'ze");
        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("mat$ch_%pk"));
        logger.put(AppUtils.stripNoiseChars("typ$e"), typeValue);
        // The event is sent before dismiss(), so it goes out even if dismissing triggers further
        // teardown.
        EventSender.Companion.send(logger, false, 3);

        // dismiss() is called on the PkMatchingDialog passed in at construction.
        dialog.dismiss();

        view.postDelayed(new MinimizeReenableRunnable(view), 600);
    }
}
