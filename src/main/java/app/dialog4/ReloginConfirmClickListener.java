/*
 * Handles the re-login dialog's confirm button. It fetches the CallController service from the
 * AppJoint registry, cancels the call through it with a fixed reason string, and logs a confirm
 * event through EventSender.
 */
package app.dialog4;

import android.view.View;

import analytics.sender.EventSender;

import app.analytics.EventLogger;
import app.call2.CallController;
import app.text.AppUtils;
import app.text.MessageFormatter;

import com.beltevik.lib.appjoint.AppJoint;

public final class ReloginConfirmClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallController callController = AppJoint.registry.getService(CallController.class);
        // A missing CallController registration is treated as a setup error and throws
        // IllegalStateException rather than ignoring the click.
        if (callController == null) {
            String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), CallController.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        callController.cancelCall(AppUtils.stripNoiseChars("nim$_of%fli&ne_'re_(log)in"));
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("act$ion%_he&art'_be(at_)nim*_of+fli,ne_-re_.log/in"));
        event.putParam(AppUtils.stripNoiseChars("ext$0"), AppUtils.stripNoiseChars("con$fir%m"));
        EventSender.send(event, false, 3);
    }
}
